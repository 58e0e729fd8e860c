/*
 * Hosts the user profile. createIntent packs the user id, the closed flag and the open-by-push
 * flag into extras, and the activity reads them back through lazy delegates under the same keys.
 * On creation it passes the id and the closed flag to the user navigation graph as
 * UserProfileFragment arguments, then reports whether the screen was opened from a push.
 */
package io.zalritec.stashapp.ui.profile.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.zalritec.games.tracker.stashapp.R;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import pg.ActivityUserProfileBinding;

import pk.IntentExtras;

/**
 * An activity for displaying the user's profile.
 *
 * @see UserProfileFragment
 */
public final class UserProfileActivity extends BaseProfileActivity<ActivityUserProfileBinding> {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    static {
        $stable = 8;
    }

    private final String screenName = "user_profile";
    /**
     * Resolved on first access, when onCreate asks for the value; the keys must match those
     * written by createIntent.
     */
    private final Lazy userId$delegate = IntentExtras.extra(this, "arg_user_id");
    private final Lazy isClosed$delegate = IntentExtras.extra(this, "extra_user_is_closed");
    private final Lazy openByPush$delegate =
            IntentExtras.extraOrDefault(this, "extra_open_by_push", Boolean.FALSE);

    private final long getUserId() {
        // createIntent stores the id as a long, so the boxed value arrives here as a Number.
        return ((Number) userId$delegate.getValue()).longValue();
    }

    private final boolean isClosed() {
        return ((Boolean) isClosed$delegate.getValue()).booleanValue();
    }

    private final Boolean getOpenByPush() {
        return (Boolean) openByPush$delegate.getValue();
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    protected ActivityUserProfileBinding createBinding() {
        return ActivityUserProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        a4.a_2.a(this, R.id.nav_host_fragment).b0(
                R.navigation.user_nav_graph,
                UserProfileFragment.Companion.createArgs(getUserId(), isClosed())
        );

        Boolean openByPush = getOpenByPush();
        // A null flag is sent as false, so the tracked map always holds a boolean.
        trackScreenParams(MapsKt.mapOf(
                TuplesKt.to("is_open_by_push", openByPush != null ? openByPush.booleanValue() : false)
        ));
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static Intent createIntent$default(Companion companion, Context context, long userId, boolean isClosed,
                boolean openByPush, int mask, Object marker) {
            // Bit 8 of mask marks openByPush as omitted; for example, mask 8 yields an intent
            // whose flag is false whatever value was passed.
            return companion.createIntent(context, userId, isClosed, (mask & 8) != 0 ? false : openByPush);
        }

        public final Intent createIntent(Context context, long userId, boolean isClosed, boolean openByPush) {
            Intent intent = new Intent(context, UserProfileActivity.class).putExtra("arg_user_id", userId)
                    .putExtra("extra_user_is_closed", isClosed).putExtra("extra_open_by_push", openByPush);
            return intent;
        }
    }
}
