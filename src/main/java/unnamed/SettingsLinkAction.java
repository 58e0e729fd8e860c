/*
 * Zero-argument click action that opens a destination chosen by kind from the context. Kinds 0 and
 * 1 start the sign-in activity. Kind 2 opens the system per-app language settings for this
 * package. Kind 5 opens the store listing, with a web page as fallback. Kind 8 shows the consent
 * privacy options form. The remaining listed kinds, and every unlisted kind, open a page in a
 * custom tab.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import io.zalritec.stashapp.ui.auth.signin.SignInActivity;
import io.zalritec.stashapp.utils.Constants;
import io.zalritec.stashapp.utils.UrlUtil;
import io.zalritec.stashapp.utils.ads.GoogleMobileAdsConsentManager;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action for settings and sign-in links; kind picks the target.
 */
public final class SettingsLinkAction implements Function0 {
    public final byte kind;
    /**
     * Used to start activities and open tabs; kind 8 also requires it to be an Activity.
     */
    public final Context context;

    public SettingsLinkAction(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Fixes kind at 8; the consent manager argument is not stored.
     */
    public SettingsLinkAction(Context context, GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
        this.kind = 8;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (kind) {
            case 0: {
                context.startActivity(SignInActivity.Companion.createIntent(context, false));
                return unit;
            }
            case 1: {
                context.startActivity(SignInActivity.Companion.createIntent(context, false));
                return unit;
            }
            case 2:
                context.getClass();
                // The package: URI limits the language settings screen to this app's package.
                context.startActivity(new Intent("android.settings.APP_LOCALE_SETTINGS", Uri.parse("package:" + context.getPackageName())));
                return unit;
            case 5: {
                context.getClass();
                String packageName = context.getPackageName();

                try {
                    // Tries the store app's market URI first; the catch below falls back to the
                    // web listing for the same package.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    // no store app installed, open the store page in a browser instead
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }

                return unit;
            }
            case 6:
                UrlUtil.INSTANCE.openInCustomTab(context, "https://app.example");
                return unit;
            case 7:
                UrlUtil.INSTANCE.openInCustomTab(context, Constants.Urls.Connect.URL);
                return unit;
            case 8: {
                context.getClass();
                // Throws ClassCastException if the context is not an Activity.
                Activity activity = (Activity) context;
                // The dismissal listener ignores any form error.
                ConsentForm.OnConsentFormDismissedListener onConsentFormLoaded = formError -> { };
                UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormLoaded);
                return unit;
            }
            case 9:
                context.getClass();
                UrlUtil.INSTANCE.openInCustomTab(context, "https://app.example/privacy-mobile");
                return unit;
            case 10:
                context.getClass();
                UrlUtil.INSTANCE.openInCustomTab(context, "https://app.example/subs-terms-android");
                return unit;
            case 11:
                context.getClass();
                UrlUtil.INSTANCE.openInCustomTab(context, "https://app.example/terms-mobile");
                return unit;
            case 12:
                UrlUtil.INSTANCE.openInCustomTab(context, "https://app.example/privacy-mobile");
                return unit;
            // Reached by every unlisted kind, including 3 and 4, and opens the same page as kind
            // 11.
            default:
                UrlUtil.INSTANCE.openInCustomTab(context, "https://app.example/terms-mobile");
                return unit;
        }
    }
}
