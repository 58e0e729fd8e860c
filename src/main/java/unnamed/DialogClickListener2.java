/*
 * Dialog click listener that ignores the clicked dialog and the button index. It passes its
 * captured owner and string to one of two static methods on ll0, chosen by the variant byte.
 */
package unnamed;

import ads_mobile_sdk.ll0;

import android.content.DialogInterface;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    // Selects which handler onClick() calls
    public final byte variant;
    public final ll0 owner;
    public final String value;

    public DialogClickListener2(ll0 owner, String str, byte b) {
        this.variant = b;
        this.owner = owner;
        this.value = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                ll0.a(this.owner, this.value);
                break;
            // Every variant value other than 0 reaches this branch.
            default:
                ll0.b(this.owner, this.value);
                break;
        }
    }
}
