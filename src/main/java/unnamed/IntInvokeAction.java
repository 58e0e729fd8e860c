/*
 * Defers a call that passes a captured int to a captured action until this Function0 is invoked.
 * Kinds 0, 1 and 2 cast the action to Function1, pass it the int boxed as an Integer, and return
 * Unit. Any other kind treats the action as a SelectableInfo and returns the result of a lookup
 * with the int.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectableInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntInvokeAction implements Function0 {
    public final byte kind;
    public final Object action;
    public final int value;

    public IntInvokeAction(byte kind, int value, Object action) {
        this.kind = kind;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1)this.action).invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                ((Function1)this.action).invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 2:
                ((Function1)this.action).invoke(this.value);
                return Unit.INSTANCE;

            default:
                SelectableInfo selectableController = (SelectableInfo) this.action;
                // Unlike the other branches, this one returns the lookup's own result rather than
                // Unit. It fails with ClassCastException if the action is not a SelectableInfo.
                return selectableController.f.b.d(this.value);
        }
    }
}
