/*
 * When a Facebook WebDialog completes, finishes the hosting activity and passes the outcome back
 * as the activity result, with kind choosing how the result is built. In both branches nothing
 * happens when fragment.j() returns null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.NativeProtocol;
import com.facebook.internal.WebDialog;

public final class FacebookDialogCompleteListener implements WebDialog.OnCompleteListener {
    public final byte kind;
    public final FacebookDialogFragment fragment;

    public FacebookDialogCompleteListener(FacebookDialogFragment facebookDialogFragment, byte kind) {
        this.kind = kind;
        this.fragment = facebookDialogFragment;
    }

    @Override // com.facebook.internal.WebDialog.OnCompleteListener
    public final void onComplete(Bundle values, FacebookException facebookException) {
        Activity activity;
        switch (this.kind) {
            case 0:
                Activity activity2 = this.fragment.j();
                if (activity2 != null) {
                    Intent intent = activity2.getIntent();
                    // The result code is 0 (Activity.RESULT_CANCELED) when an exception arrived
                    // and -1 (Activity.RESULT_OK) otherwise. The result intent is built from the
                    // activity's own intent, the values and the exception.
                    activity2.setResult(facebookException != null ? 0 : -1, NativeProtocol.createProtocolResultIntent(intent, values, facebookException));
                    activity2.finish();
                }
                return;
            default:
                activity = this.fragment.j();
                if (activity != null) {
                    // A null bundle is replaced with an empty one so that putExtras always
                    // receives an object. This branch reports -1 even when an exception is passed
                    // in.
                    if (values == null) {
                        values = new Bundle();
                    }
                    Intent intent2 = new Intent();
                    intent2.putExtras(values);
                    activity.setResult(-1, intent2);
                    activity.finish();
                }
                return;
        }
    }
}
