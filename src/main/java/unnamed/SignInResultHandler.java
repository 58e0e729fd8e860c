/*
 * Handles the three results of a sign-in flow for one activity, chosen by the kind byte. Kind 0
 * takes a BeginSignInResult and kinds other than 0 and 1 take a PendingIntent; both wrap the
 * intent sender in an IntentSenderRequest and start it through the activity's signInLauncher. Kind
 * 1 takes an AppError, logs its cause through the activity, and returns Boolean.FALSE where the
 * launch paths return Unit.
 */
package unnamed;

import android.app.PendingIntent;

import androidx.activity.result.ActivityResultRegistry$register$2;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.auth.api.identity.BeginSignInResult;

import io.zalritec.stashapp.core.data.model.AppError;
import io.zalritec.stashapp.ui.auth.signin.SignInActivity;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignInResultHandler implements Function1 {
    public final byte kind;

    public final SignInActivity activity;

    public SignInResultHandler(final SignInActivity activity, final byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final SignInActivity activity = this.activity;
        switch (kind) {
            case 0: {
                final BeginSignInResult beginSignInResult = (BeginSignInResult)o;
                final List facebookPermissions = SignInActivity.FACEBOOK_PERMISSIONS;
                // requireNonNull throws NullPointerException if the result carries no intent
                // sender, so nothing is launched in that case.
                final IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(Objects.requireNonNull(beginSignInResult.f.getIntentSender())).build();
                final ActivityResultRegistry$register$2 signInLauncher = activity.signInLauncher;
                // A null launcher skips the launch silently, but the handler still returns Unit.
                if (signInLauncher != null) {
                    signInLauncher.launch(intentSenderRequest, null);
                }
                return unit;
            }
            case 1: {
                final AppError appError = (AppError)o;
                final List facebookPermissions = SignInActivity.FACEBOOK_PERMISSIONS;
                // The failure is logged with null as the first argument and only the error's
                // cause.
                activity.logAuthFailure(null, appError.cause);
                // Kind 1 returns FALSE rather than Unit, so callers see a Boolean from this path
                // alone.
                return Boolean.FALSE;
            }
            default: {
                // Every kind other than 0 and 1 lands here and expects a PendingIntent, or the
                // cast throws ClassCastException.
                final PendingIntent pendingIntent = (PendingIntent)o;
                final List facebookPermissions = SignInActivity.FACEBOOK_PERMISSIONS;
                final IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(Objects.requireNonNull(pendingIntent.getIntentSender())).build();
                final ActivityResultRegistry$register$2 signInLauncher = activity.signInLauncher;
                if (signInLauncher != null) {
                    signInLauncher.launch(intentSenderRequest, null);
                }
                return unit;
            }
        }
    }
}
