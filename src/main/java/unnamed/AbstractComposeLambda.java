/*
 * Declares an empty abstract base for two-argument Kotlin function objects, leaving invoke to
 * subclasses.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class AbstractComposeLambda implements Function2 {
}
