/*
 * Reacts to a dialog cancel by acting on the stored target, whose type follows the kind byte given
 * at construction; the DialogInterface passed in is never read.
 */
package unnamed;

import ads_mobile_sdk.ll0;
import ads_mobile_sdk.sy3;
import ads_mobile_sdk.xk0;

import android.content.DialogInterface;
import android.net.Uri;

import com.facebook.internal.WebDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   // 0 cancels a WebDialog, any other value launches the cancel handling of an ll0.
   public final byte kind;
   public final Object target;

   public DialogCancelListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            // A kind of 0 paired with a target that is not a WebDialog fails here with
            // ClassCastException.
            WebDialog dialog = (WebDialog) target;
            int ignored = WebDialog.m;
            dialog.cancel();
            return;
         }
         default: {
            ll0 owner = (ll0) target;
            Uri uri = ll0.q;
            // Calling getClass on owner forces a NullPointerException for a null target before its
            // field b is read on the next line.
            owner.getClass();
            sy3.a(owner.b, null, new xk0(owner, null), 3);
            return;
         }
      }
   }
}
