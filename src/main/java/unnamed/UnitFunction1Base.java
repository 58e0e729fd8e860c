/*
 * Declares an empty abstract Function1 base type that adds no members.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class UnitFunction1Base implements Function1 {
}
