/*
 * Reacts to a failed Google sign-in Task for a SignInActivity, with a kind byte choosing between
 * two reactions. Kind 0 records the failure through the activity and the global exception logger,
 * then shows a toast. Any other kind builds a CrashlyticsLogTask from the message and elapsed
 * time, then starts a fresh sign-in intent request. That request gets a success callback and a new
 * kind-0 listener, so a failure of the second attempt ends in the toast.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.zbv;
import com.google.android.gms.internal.auth_api.zbat;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import io.zalritec.stashapp.core.utils.GlobalExceptionLogger;
import io.zalritec.stashapp.domain.model.base.AuthMethod;
import io.zalritec.stashapp.ui.auth.signin.SignInActivity;

import java.util.List;

public final class GoogleSignInFailureListener implements OnFailureListener {

    public final byte kind;
    public final SignInActivity activity;

    public GoogleSignInFailureListener(SignInActivity signInActivity, byte b) {
        this.kind = b;
        this.activity = signInActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        byte b = this.kind;
        SignInActivity signInActivity = this.activity;
        switch (b) {
            case 0:
                List list = SignInActivity.ITEMS;
                signInActivity.logAuthFailure(AuthMethod.GOOGLE, exc);
                GlobalExceptionLogger.reportException(exc);
                // Duration 0 is Toast.LENGTH_SHORT, and the text comes from the string resource id
                // passed unchanged.
                Toast.makeText(signInActivity, 2132017413, 0).show();

                break;

            default:
                List list2 = SignInActivity.ITEMS;
                // Log the failure to Crashlytics, then retry with a sign-in intent request.
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                String message = JoinUtils.concat("GoogleSignIn failed: ", exc.getMessage());
                CrashlyticsCore crashlyticsCore = crashlytics.a;
                // The difference between now and the value stored in crashlyticsCore.d, in
                // milliseconds, goes with the message into the CrashlyticsLogTask below.
                long elapsedMillis = System.currentTimeMillis() -
                      crashlyticsCore.d;
                crashlyticsCore.o.a.b(new CrashlyticsLogTask(crashlyticsCore, elapsedMillis, message));
                GetSignInIntentRequest request = new GetSignInIntentRequest("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com",
                        null, null, null, false, 0, null);
                zbat signInClient = new zbat(signInActivity, new zbv());
                Task task = signInClient.f(request);
                // Success results reach a SignInResultHandler of kind 2, wrapped in a
                // TaggedCallback tagged 4.
                TaggedCallback taggedCallback = new TaggedCallback(new SignInResultHandler(signInActivity, (byte)2), (byte)4);
                task.f(taggedCallback);
                // Kind 0 never builds a new request, so each failure chain starting here retries
                // at most once.
                task.d(new GoogleSignInFailureListener(signInActivity, (byte)0));

        }

    }
}
