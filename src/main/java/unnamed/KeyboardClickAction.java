/*
 * A click handler that asks the software keyboard to hide, when a controller is present, and then
 * passes the current value of a state holder to a callback. kind decides how that value is cast: 0
 * treats it as a link, and any other value treats it as private notes. The hide request is always
 * made before the callback runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import io.zalritec.stashapp.domain.model.review.ExtraInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyboardClickAction implements Function0 {
    // Selects which value type is passed to the callback.
    public final byte kind;
    public final SoftwareKeyboardController keyboardController;
    public final Function1 callback;
    public final MutableState state;

    public KeyboardClickAction(SoftwareKeyboardController softwareKeyboardController, Function1 function1, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.keyboardController = softwareKeyboardController;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        Function1 function1 = this.callback;
        SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
        switch (this.kind) {
            case 0:
                // The controller may be null; the callback still runs in that case.
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                // A non-null value of another type fails this cast with ClassCastException before
                // the callback is called. A null value is passed through to the callback.
                function1.invoke((ExtraInfo.Link) mutableState.getValue());
                return unit;
            default:
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                function1.invoke((ExtraInfo.PrivateNotes) mutableState.getValue());
                return unit;
        }
    }
}
