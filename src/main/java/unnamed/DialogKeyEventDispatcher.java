/*
 * Lets an AppCompatDialog act as a KeyEventDispatcher.Component by forwarding every key event to
 * the dialog's own superDispatchKeyEvent and returning its result.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class DialogKeyEventDispatcher implements KeyEventDispatcher.Component {
    public final AppCompatDialog dialog;

    public DialogKeyEventDispatcher(AppCompatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.dialog.superDispatchKeyEvent(keyEvent);
    }
}
