/*
 * Keyboard action callback that calls b() on the stored SoftwareKeyboardController when one is
 * present and returns Unit; both kinds behave the same way.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardActionHandler implements Function1 {
    public final byte kind;
    public final SoftwareKeyboardController controller;

    public KeyboardActionHandler(final SoftwareKeyboardController controller, final byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit a = Unit.a;
        final byte kind = this.kind;
        final SoftwareKeyboardController controller = this.controller;
        final KeyboardActionScope keyboardActionScope = (KeyboardActionScope)o;
        switch (kind) {
            default: {
                // getClass() only rejects a null scope with NullPointerException before anything
                // else runs.
                keyboardActionScope.getClass();
                // A null controller makes the action a no-op rather than an error.
                if (controller != null) {
                    controller.b();
                }
                return a;
            }
            case 0: {
                keyboardActionScope.getClass();
                if (controller != null) {
                    controller.b();
                }
                return a;
            }
        }
    }
}
