/*
 * Empty abstract base; each subclass supplies Function0's invoke itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class AbstractUnitAction implements Function0 {
}
