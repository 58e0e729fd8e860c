/*
 * Handles dialog clicks for two kinds of target. Kind 0 refreshes a DeviceAuthDialog: it puts the
 * view from t0(false) into its s0 dialog and, when H0 holds a login request, passes that request
 * to A0. Any other kind stores the clicked index in an AtomicInteger, which the caller can read
 * after the dialog closes.
 */
package unnamed;

import ads_mobile_sdk.ll0;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginClient;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public DialogClickListener(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }


    /**
     * 0 selects the DeviceAuthDialog branch; every other value selects the AtomicInteger branch,
     * so the target must be of the matching type.
     */
    public final byte kind;

    public final Object target;
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) this.target;
                // The view is built first, but it is set only when s0 is non-null; the request
                // step after it runs whether or not there is a dialog.
                View contentView = deviceAuthDialog.t0(false);
                Dialog dialog = deviceAuthDialog.s0;
                if (dialog != null) {
                    dialog.setContentView(contentView);
                }
                LoginClient.Request request = deviceAuthDialog.H0;
                if (request != null) {
                    deviceAuthDialog.A0(request);
                    return;
                }
                return;
            default:
                AtomicInteger selection = (AtomicInteger) this.target;
                Uri uri = ll0.q;
                // The which argument is stored as given: a list position such as 2 for the third
                // item, or a negative DialogInterface button constant when a button is pressed.
                selection.set(i);
                return;
        }
    }
}
