/*
 * Dismiss listener that sets host.k to false in each of its three mode branches, so the mode byte
 * changes no outcome.
 */
package unnamed;

import ads_mobile_sdk.ll0;

import android.content.DialogInterface;
import android.net.Uri;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final byte mode;
    public final ll0 host;

    public DialogDismissListener(ll0 owner, byte b) {
        this.mode = b;
        this.host = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                Uri uri = ll0.q;
                ll0 owner = this.host;
                // getClass() throws NullPointerException if host is null, before k is touched.
                // Mode 1 fails the same way on the field access.
                owner.getClass();
                owner.k.set(false);
                return;
            case 1:
                Uri uri2 = ll0.q;
                this.host.k.set(false);
                return;
            default:
                Uri uri3 = ll0.q;
                ll0 owner2 = this.host;
                owner2.getClass();
                owner2.k.set(false);
                return;
        }
    }
}
