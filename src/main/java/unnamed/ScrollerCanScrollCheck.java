/*
 * Boolean check on a TextFieldScrollerPosition that reads the two float states a and b. Mode 0
 * answers whether a is below b. Any other mode answers whether a is above zero.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollerCanScrollCheck implements Function0 {
    public final TextFieldScrollerPosition scrollerPosition;
    public final byte mode;

    public ScrollerCanScrollCheck(TextFieldScrollerPosition textFieldScrollerPosition, byte b) {
        this.mode = b;
        this.scrollerPosition = textFieldScrollerPosition;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        TextFieldScrollerPosition textFieldScrollerPosition = this.scrollerPosition;
        switch (b) {
            case 0:
                // Example: a = 40 and b = 100 give TRUE. a = 100 and b = 100 give FALSE, because
                // the comparison is strict.
                if (((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.a).a() < ((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.b).a()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                // Exactly 0.0 gives FALSE, and so does any negative value.
                if (((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.a).a() > 0.0f) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
