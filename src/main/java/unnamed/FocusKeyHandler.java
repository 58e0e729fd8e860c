/*
 * Wraps a key value as a one-argument callback on a FocusTargetNode. invoke casts its argument to
 * FocusTargetNode, calls node.O with the stored keyCode, and returns that result boxed as a
 * Boolean. Every mode value, the default included, ends in this same call.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function1;

public final class FocusKeyHandler implements Function1 {
    public final byte keyCode;
    public final byte mode;

    /**
     * Only the low 8 bits of i are kept, so 300 is stored as 44 and 200 as -56.
     */
    public FocusKeyHandler(int i, byte b) {
        this.mode = b;
        this.keyCode = (byte) i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean handled;
        FocusTargetNode node = (FocusTargetNode) obj;
        switch (this.mode) {
            case 0: {
                Class viewClass = AndroidComposeView.L0;
                handled = node.O(this.keyCode);
                return Boolean.valueOf(handled);
            }
            case 1: {
                Class viewClass = AndroidComposeView.L0;
                handled = node.O(this.keyCode);
                return Boolean.valueOf(handled);
            }
            case 2:
                handled = node.O(this.keyCode);
                return Boolean.valueOf(handled);
            default:
                handled = node.O(this.keyCode);
                return Boolean.valueOf(handled);
        }
    }
}
