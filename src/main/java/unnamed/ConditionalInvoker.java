/*
 * Function0 that calls the stored action or skips it, based on the enabled flag and kind, and
 * returns Unit in every case.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
    // Selects which of the merged actions invoke() runs.
    public final byte kind;
    public final boolean enabled;
    public final Function0 action;

    public ConditionalInvoker(boolean z, Function0 function0, byte b) {
        this.kind = b;
        this.enabled = z;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.a;
        Function0 function0 = this.action;
        boolean z = this.enabled;
        // Kinds 0, 2 and every value outside 0..2 run the action only when enabled is false. Kind
        // 1 runs it only when enabled is true. For example, with enabled true, kind 1 runs the
        // action and kinds 0, 2 and 3 skip it.
        switch (b) {
            case 0:
                if (!z) {
                    function0.invoke();
                }
                return unit;
            case 1:
                ContextMenuColors contextMenuColors = ContextMenuUiKt.a;
                if (z) {
                    function0.invoke();
                }
                return unit;
            case 2:
                if (!z) {
                    function0.invoke();
                }
                return unit;
            default:
                if (!z) {
                    function0.invoke();
                }
                return unit;
        }
    }
}
