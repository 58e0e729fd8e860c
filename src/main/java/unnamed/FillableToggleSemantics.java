/*
 * Writes an On or Off toggleable state into a semantics receiver, based on the Boolean read from a
 * FillableData, and reports whether it wrote anything. The two kind branches run identical code,
 * so the kind byte does not change the outcome.
 */
package unnamed;

import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function1;

public final class FillableToggleSemantics implements Function1 {
    public final byte kind;
    public final SemanticsPropertyReceiver receiver;

    public FillableToggleSemantics(SemanticsPropertyReceiver receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // A null Boolean writes nothing and returns FALSE. Otherwise TRUE maps to On and
                // FALSE to Off, and the function returns TRUE to its caller.
                Boolean checked = ((FillableData) obj).b();
                if (checked == null) {
                    return Boolean.FALSE;
                }
                SemanticsPropertiesKt.setToggleableState(this.receiver, checked.booleanValue() ? ToggleableState.On : ToggleableState.Off);
                return Boolean.TRUE;
            }
            default: {
                Boolean checked = ((FillableData) obj).b();
                if (checked == null) {
                    return Boolean.FALSE;
                }
                // The argument must be a FillableData, or the cast above throws
                // ClassCastException.
                SemanticsPropertiesKt.setToggleableState(this.receiver, checked.booleanValue() ? ToggleableState.On : ToggleableState.Off);
                return Boolean.TRUE;
            }
        }
    }
}
