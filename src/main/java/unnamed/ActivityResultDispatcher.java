/*
 * Delivers one stored outcome to an activity result registry when run: either the value inside a
 * synchronous contract result, or a send-intent failure wrapped in a cancelled-result Intent. The
 * constructor captures the registry, request code, payload and a kind byte. run() picks the
 * dispatch path from the kind and casts the payload to match, so a caller must pair each kind with
 * the right payload type.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultDispatcher implements Runnable {
    // 0 dispatches a synchronous result, otherwise a send-intent failure
    public final byte kind;
    public final ComponentActivity$activityResultRegistry$1 registry;
    public final int requestCode;
    public final Object result;

    public ActivityResultDispatcher(ComponentActivity$activityResultRegistry$1 registry, int requestCode, Object result, byte kind) {
        this.kind = kind;
        this.registry = registry;
        this.requestCode = requestCode;
        this.result = result;
    }

    @Override
    public final void run() {
        ActivityResultRegistry activityResultRegistry = this.registry;
        switch (this.kind) {
            case 0:
                // The payload must be a SynchronousResult on this path; any other type throws
                // ClassCastException before anything is dispatched.
                activityResultRegistry.dispatchResult(this.requestCode, ((ActivityResultContract.SynchronousResult) this.result).a);
                return;
            default:
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.result;
                // Result code 0 equals Activity.RESULT_CANCELED; the exception travels as an
                // Intent extra under the send-intent-exception key.
                activityResultRegistry.dispatchResult(this.requestCode, 0,
                        new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
        }
    }
}
