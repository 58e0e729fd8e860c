/*
 * Handles the Google sign-in activity result. On RESULT_OK it reads a credential string from the
 * returned intent and passes it to SignInViewModel's sign-in with AuthMethod.GOOGLE. Any exception
 * along the way is logged, reported and shown as a toast.
 */
package io.zalritec.stashapp.ui.auth.signin;

import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.identity.zbv;
import com.google.android.gms.internal.auth_api.zbat;

import io.zalritec.stashapp.R;
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel;
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger;
import io.zalritec.stashapp.domain.model.base.AuthMethod;

public final class GoogleSignInCallback implements ActivityResultCallback {
    public final SignInActivity activity;

    public GoogleSignInCallback(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SignInActivity signInActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK; any other code or a null result does nothing.
        if (activityResult != null && activityResult.getResultCode() == -1) {
            try {
                String token = new zbat(signInActivity, new zbv()).getSignInCredentialFromIntent(activityResult.getData()).l;
                // A null token ends silently, with no sign-in and no toast.
                if (token != null) {
                    SignInViewModel viewModel = signInActivity.getSignInViewModel();
                    AuthMethod method = AuthMethod.GOOGLE;
                    // Launches the view model's signIn block with the token and method.
                    BaseViewModel.launch$default(viewModel, true, new SignInViewModel$signIn$1(viewModel, token, method, null), 5);
                    return;
                }
            } catch (Exception e) {
                signInActivity.logAuthFailure(AuthMethod.GOOGLE, e);
                GlobalExceptionLogger.reportException(e);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(signInActivity, R.string.error_occurred_please_try_again, 0).show();
            }
        }
    }
}
