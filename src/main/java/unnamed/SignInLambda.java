/*
 * Bundles four no-argument actions on a SignInActivity, chosen by kind: 0 answers whether the
 * launching intent carries extra_auth_in_app set to true, while 1, 2 and any other value each log
 * one tracking event and return Unit.
 */
package unnamed;

import android.os.BaseBundle;

import io.zalritec.stashapp.ui.auth.signin.SignInActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInLambda implements Function0 {
    public final byte kind;
    public final SignInActivity activity;

    public SignInLambda(SignInActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                List list = SignInActivity.STATIC_LIST;
                BaseBundle extras = this.activity.getIntent().getExtras();
                // A missing extras bundle and a bundle without the key both yield false.
                return Boolean.valueOf(extras != null ? extras.getBoolean("extra_auth_in_app") : false);
            }
            case 1: {
                List list = SignInActivity.STATIC_LIST;
                // Event names are fixed per kind: 1 sends terms_click, 2 policy_click and any
                // other value subs_terms_click, each with null as the second argument.
                this.activity.trackEvent("terms_click", null);
                return Unit.INSTANCE;
            }
            case 2: {
                List list = SignInActivity.STATIC_LIST;
                this.activity.trackEvent("policy_click", null);
                return Unit.INSTANCE;
            }
            default: {
                List list = SignInActivity.STATIC_LIST;
                this.activity.trackEvent("subs_terms_click", null);
                return Unit.INSTANCE;
            }
        }
    }
}
