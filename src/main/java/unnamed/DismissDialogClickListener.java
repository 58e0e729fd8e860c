/*
 * Click listener that, on any click, calls n0(false, false) on the dialog given at construction;
 * the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.facebook.login.FBLoginSSONoAppDialog;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final byte kind;
    public final FBLoginSSONoAppDialog dialog;

    public DismissDialogClickListener(FBLoginSSONoAppDialog fBLoginSSONoAppDialog, byte b2) {
        this.kind = b2;
        this.dialog = fBLoginSSONoAppDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b2 = this.kind;
        DialogFragment dialogFragment = this.dialog;
        // Both numbered cases and the default make the identical call, so every kind byte gives
        // the same behavior.
        switch (b2) {
            case 0:
                dialogFragment.n0(false, false);
                return;
            case 1:
                dialogFragment.n0(false, false);
                return;
            default:
                dialogFragment.n0(false, false);
                return;
        }
    }
}
