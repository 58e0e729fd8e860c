/*
 * Reacts to an Android CancellationSignal by acting on the object held in target, with the kind
 * byte choosing how. Kind 0 treats the target as a coroutine JobSupport and calls a(null) on it.
 * Any other kind treats the target as a TextFieldSelectionManager and passes TextRange.b to both e
 * and f on its text field state.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public CancelListener(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }


    /**
     * 0 selects the job branch, and every other value selects the text field branch. The target's
     * type must match the kind, or the cast in onCancel throws ClassCastException.
     */
    public final byte kind;

    public final Object target;
    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                ((JobSupport) ((Job) this.target)).a(null);
                return;
            default:
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.target;
                // A null manager makes the cancel do nothing.
                if (textFieldSelectionManager != null) {
                    LegacyTextFieldState legacyTextFieldState = textFieldSelectionManager.d;
                    if (legacyTextFieldState != null) {
                        legacyTextFieldState.e(TextRange.b);
                    }
                    // The state is read again rather than reused, so each of the two calls has its
                    // own null check.
                    LegacyTextFieldState legacyTextFieldState2 = textFieldSelectionManager.d;
                    if (legacyTextFieldState2 != null) {
                        legacyTextFieldState2.f(TextRange.b);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
