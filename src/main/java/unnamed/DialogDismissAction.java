/*
 * Hides a dialog and then runs a follow-up action: invoke() writes false into the shared
 * visibility state and calls the stored callback, identically for every kind value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissAction implements Function0 {
    public final byte kind;
    public final Function0 action;
    public final MutableState visibleState;

    public DialogDismissAction(Function0 action, MutableState visibleState, byte kind) {
        this.kind = kind;
        this.action = action;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Hiding comes first, so the state is already false even if the action throws.
                this.visibleState.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
