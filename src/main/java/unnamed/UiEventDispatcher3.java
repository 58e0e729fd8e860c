/*
 * A no-argument click handler that sends one fixed UI event to a captured onEvent function, with
 * the variant byte chosen at construction deciding which event. The variants cover game detail
 * review and cover actions, Humble store detail actions, Steam disconnection, saving notification
 * settings, OTP resend and continue, the pro feature payment click and many profile actions.
 * Several variants map to the same event, and every call returns Unit.
 */
package unnamed;

import io.zalritec.stashapp.ui.auth.email_signin.otp.model.OtpUiEvent;
import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiEvent;
import io.zalritec.stashapp.ui.monetization.pro_feature.model.ProFeatureUiEvent;
import io.zalritec.stashapp.ui.profile.importation.model.ImportationUiEvent;
import io.zalritec.stashapp.ui.profile.model.ProfileUiEvent;
import io.zalritec.stashapp.ui.settings.nofifications.model.NotificationsSettingsUiEvent;
import io.zalritec.stashapp.ui.stores.humble.detail.model.HumbleDetailUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiEventDispatcher3 implements Function0 {
    public final Function1 onEvent;
    public final byte variant;

    public UiEventDispatcher3(Function1 onEvent, byte v) {
        this.variant = v;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // These three events are held in locals because two variants send each one: OpenClick by 4
        // and 5, LeaderboardClick by 18 and 24, and FollowUser by 17 and 27.
        HumbleDetailUiEvent.OpenClick openClick = HumbleDetailUiEvent.OpenClick.INSTANCE;
        ProfileUiEvent.LeaderboardClick leaderboardClick = ProfileUiEvent.LeaderboardClick.INSTANCE;
        ProfileUiEvent.FollowUser followUser = ProfileUiEvent.FollowUser.INSTANCE;
        // Values 0 to 28 each have their own branch; 29 and every other byte, negatives included,
        // send MigrationClick.
        switch (this.variant) {
            case 0:
                // Cases 0 to 3 send game detail events for the review editor and the cover image.
                this.onEvent.invoke(GameDetailUiEvent.EditReviewAddToCollectionClick.INSTANCE);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                this.onEvent.invoke(GameDetailUiEvent.DiscardReviewChanges.INSTANCE);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                this.onEvent.invoke(GameDetailUiEvent.SaveReviewChanges.INSTANCE);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                this.onEvent.invoke(GameDetailUiEvent.GameCoverImageClick.INSTANCE);
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            case 4:
                // Cases 4 and 5 send the identical event, so onEvent cannot tell which of the two
                // a handler was built with.
                this.onEvent.invoke(openClick);
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            case 5:
                this.onEvent.invoke(openClick);
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            case 6:
                this.onEvent.invoke(HumbleDetailUiEvent.ShareClick.INSTANCE);
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            case 7:
                // Variants 7 to 11 each send a singleton event from a different screen:
                // importation, notification settings, OTP (two events) and pro feature.
                this.onEvent.invoke(ImportationUiEvent.DisconnectSteam.INSTANCE);
                Unit unit8 = Unit.INSTANCE;
                return unit8;
            case 8:
                this.onEvent.invoke(NotificationsSettingsUiEvent.SaveClick.INSTANCE);
                Unit unit9 = Unit.INSTANCE;
                return unit9;
            case 9:
                this.onEvent.invoke(OtpUiEvent.ResendClick.INSTANCE);
                Unit unit10 = Unit.INSTANCE;
                return unit10;
            case 10:
                this.onEvent.invoke(OtpUiEvent.ContinueClick.INSTANCE);
                Unit unit11 = Unit.INSTANCE;
                return unit11;
            case 11:
                this.onEvent.invoke(ProFeatureUiEvent.PaymentClick.INSTANCE);
                Unit unit12 = Unit.INSTANCE;
                return unit12;
            case 12:
                // From variant 12 onward, every branch sends a profile event.
                this.onEvent.invoke(ProfileUiEvent.RefreshUser.INSTANCE);
                Unit unit13 = Unit.INSTANCE;
                return unit13;
            case 13:
                this.onEvent.invoke(ProfileUiEvent.UnfollowUser.INSTANCE);
                Unit unit14 = Unit.INSTANCE;
                return unit14;
            case 14:
                this.onEvent.invoke(ProfileUiEvent.MigrationLockedClick.INSTANCE);
                Unit unit15 = Unit.INSTANCE;
                return unit15;
            case 15:
                this.onEvent.invoke(ProfileUiEvent.ImportGamesClick.INSTANCE);
                Unit unit16 = Unit.INSTANCE;
                return unit16;
            case 16:
                this.onEvent.invoke(ProfileUiEvent.Top9Click.INSTANCE);
                Unit unit17 = Unit.INSTANCE;
                return unit17;
            case 17:
                // Variants 17 and 27 both send FollowUser while 13 sends UnfollowUser, so the
                // variant a caller holds decides follow or unfollow; no state here is consulted.
                this.onEvent.invoke(followUser);
                Unit unit18 = Unit.INSTANCE;
                return unit18;
            case 18:
                this.onEvent.invoke(leaderboardClick);
                Unit unit19 = Unit.INSTANCE;
                return unit19;
            case 19:
                // OpenSettings is created anew on each call because it carries a cause. Variant 19
                // tags it Avatar and variant 23 tags it SettingsAction, so the two entry points
                // send events that compare differently.
                this.onEvent.invoke(new ProfileUiEvent.OpenSettings(ProfileUiEvent.OpenSettings.Cause.Avatar));
                Unit unit20 = Unit.INSTANCE;
                return unit20;
            case 20:
                this.onEvent.invoke(ProfileUiEvent.FollowingClick.INSTANCE);
                Unit unit21 = Unit.INSTANCE;
                return unit21;
            case 21:
                this.onEvent.invoke(ProfileUiEvent.FollowersClick.INSTANCE);
                Unit unit22 = Unit.INSTANCE;
                return unit22;
            case 22:
                this.onEvent.invoke(ProfileUiEvent.ShareUser.INSTANCE);
                Unit unit23 = Unit.INSTANCE;
                return unit23;
            case 23:
                this.onEvent.invoke(new ProfileUiEvent.OpenSettings(ProfileUiEvent.OpenSettings.Cause.SettingsAction));
                Unit unit24 = Unit.INSTANCE;
                return unit24;
            case 24:
                this.onEvent.invoke(leaderboardClick);
                Unit unit25 = Unit.INSTANCE;
                return unit25;
            case 25:
                // Variants 25 and 26 send the block and unblock pair, and variant 28 sends
                // ReportUser.
                this.onEvent.invoke(ProfileUiEvent.BlockUser.INSTANCE);
                Unit unit26 = Unit.INSTANCE;
                return unit26;
            case 26:
                this.onEvent.invoke(ProfileUiEvent.UnblockUser.INSTANCE);
                Unit unit27 = Unit.INSTANCE;
                return unit27;
            case 27:
                this.onEvent.invoke(followUser);
                Unit unit28 = Unit.INSTANCE;
                return unit28;
            case 28:
                this.onEvent.invoke(ProfileUiEvent.ReportUser.INSTANCE);
                Unit unit29 = Unit.INSTANCE;
                return unit29;
            default:
                // Variant 29 and every unlisted value reach this branch, so an unexpected variant
                // sends MigrationClick rather than throwing.
                this.onEvent.invoke(ProfileUiEvent.MigrationClick.INSTANCE);
                Unit unit30 = Unit.INSTANCE;
                return unit30;
        }
    }
}
