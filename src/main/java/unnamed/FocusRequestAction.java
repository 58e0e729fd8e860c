/*
 * Keyboard-action callback that passes its stored FocusRequester to FocusRequester.a and returns
 * Unit. Both kind branches do exactly the same thing.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusRequestAction implements Function1 {
    public final byte kind;
    public final FocusRequester focusRequester;

    public FocusRequestAction(FocusRequester focusRequester, byte kind) {
        this.kind = kind;
        this.focusRequester = focusRequester;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((KeyboardActionScope) obj).getClass();
                FocusRequester.a(this.focusRequester);
                return Unit.INSTANCE;
            default:
                ((KeyboardActionScope) obj).getClass();
                FocusRequester.a(this.focusRequester);
                return Unit.INSTANCE;
        }
    }
}
