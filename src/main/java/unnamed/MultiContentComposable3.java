/*
 * Two-argument function whose version byte picks one of several unrelated small jobs. Versions 1
 * to 4 forward an Integer to one of four IntrinsicMeasurable methods. Version 5 builds a value
 * from a TextFieldScrollerPosition, and versions 6 and 7 are fold steps over coroutine context
 * elements. Version 8 passes its first argument to a ComposeUiNode callback, while version 9 and
 * any other value return a Dp's a field.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;

public final class MultiContentComposable3 implements Function2 {
    public final byte $version;

    public MultiContentComposable3(byte version) {
        this.$version = version;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte version = this.$version;
        Integer count = null;
        Object found = null;
        boolean vertical = true;
        switch (version) {
            case 0: {
                // Version 0 ignores both arguments and always returns the boxed 1.
                return 1;
            }
            case 1:
                // The second argument must be an Integer. A null second argument throws during
                // unboxing, and any other type throws at the cast.
                return ((IntrinsicMeasurable) object).Q((Integer) object2);
            case 2:
                return ((IntrinsicMeasurable) object).G((Integer) object2);
            case 3:
                return ((IntrinsicMeasurable) object).g((Integer) object2);
            case 4:
                return ((IntrinsicMeasurable) object).O((Integer) object2);
            case 5: {
                SaverScope scope = (SaverScope) object;
                TextFieldScrollerPosition position = (TextFieldScrollerPosition) object2;
                // Because vertical is always true here, the ternary yields true only when the
                // orientation is Vertical. CollectionsKt.J gets the float from position.a together
                // with that boolean.
                return CollectionsKt.J(((SnapshotMutableFloatStateImpl) position.a).a(),
                        (Orientation) ((SnapshotMutableStateImpl) position.f).getValue() != Orientation.Vertical
                        ? false : vertical);
            }
            case 6: {
                // Counts thread context elements; zero is replaced by the element itself
                CoroutineContext.Element element = (CoroutineContext.Element) object2;
                // Trace: an accumulator of 0 meeting a ThreadContextElement becomes that element.
                // A second such element sees a non-Integer accumulator, takes 1 and returns 2, and
                // a third returns 3. Elements of other types pass the accumulator through
                // unchanged.
                if (element instanceof ThreadContextElement) {
                    if (object instanceof Integer) {
                        count = (Integer) object;
                        found = count;
                    }
                    int intValue;
                    if (found != null) {
                        intValue = count;
                    } else {
                        intValue = 1;
                    }
                    if (intValue == 0) {
                        object = element;
                    } else {
                        object = intValue + 1;
                    }
                }
                return object;
            }
            case 7: {
                // Keeps the first thread context element found
                ThreadContextElement element = (ThreadContextElement) object;
                CoroutineContext.Element nextElement = (CoroutineContext.Element) object2;
                // Once the accumulator is non-null it is returned untouched. While it is null, an
                // element of another type gives null again. An accumulator of a
                // non-ThreadContextElement type throws at the cast.
                if (element != null) {
                    found = element;
                } else if (nextElement instanceof ThreadContextElement) {
                    found = (ThreadContextElement) nextElement;
                }
                return found;
            }
            case 8: {
                Unit unit = (Unit) object2;
                // The second argument is only cast to Unit. The first argument goes to
                // ComposeUiNode.Companion.j, and Unit is returned.
                ComposeUiNode.Companion.j.invoke(object);
                return Unit.a;
            }
            case 9: {
                SaverScope scope = (SaverScope) object;
                Dp dp = (Dp) object2;
                // Case 9 and the default case are identical, so any version above 9 also returns
                // the Dp's a field and ignores the SaverScope.
                return dp.a;
            }
            default: {
                SaverScope scope = (SaverScope) object;
                Dp dp = (Dp) object2;
                return dp.a;
            }
        }
    }
}
