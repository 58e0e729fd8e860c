/*
 * Runnable that calls a captured Function0 once per run. The variant picks one of three branches,
 * and all three end in the same action.invoke() call.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.window.PopupLayout;

import kotlin.jvm.functions.Function0;

public final class DelegatingRunnable implements Runnable {
    // Selects which body run() executes
    public final byte variant;
    public final Function0 action;

    public DelegatingRunnable(Function0 function0, byte b) {
        this.variant = b;
        this.action = function0;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // Reading this static field before invoking the action is the only step that
                // differs from variant 1; the default branch does the same with PopupLayout.E.
                Class cls = AndroidComposeView.L0;
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            default:
                MultiActionFunction multiActionFunction = PopupLayout.E;
                this.action.invoke();
                break;
        }
    }
}
