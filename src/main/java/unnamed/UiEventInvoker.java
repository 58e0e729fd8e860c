/*
 * Zero-argument callback that forwards one fixed value to the stored onEvent function and returns
 * Unit. The type byte, set at construction, picks that value from review, email sign-in,
 * user-follow and game-detail events, ReviewListType constants and ExtraInfoType.PLATFORMS, so one
 * class can back many click handlers. Because onEvent is a raw Function1, nothing ties the value
 * sent to the parameter type of the function passed in, and each creator has to pair them.
 */
package unnamed;

import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.domain.model.review.ExtraInfoType;
import io.zalritec.stashapp.domain.model.review.ReviewListType;
import io.zalritec.stashapp.ui.auth.email_signin.email.model.EmailUiEvent;
import io.zalritec.stashapp.ui.feed.users.follow.model.UserFollowUiEvent;
import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiEvent;
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiEventInvoker implements Function0 {
    public final byte type;
    /**
     * Called exactly once per invoke, and its own return value is discarded.
     */
    public final Function1 onEvent;

    // Always reports the platforms extra info type
    public UiEventInvoker(Function1 onEvent, ExtraInfo.Platforms platforms) {
        this.type = 2;
        this.onEvent = onEvent;
    }

    /**
     * Codes 0 to 28 have their own case, and any other byte, negative values included, sends
     * AddToCollectionClick.
     */
    public UiEventInvoker(Function1 onEvent, byte type) {
        this.type = type;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Code 0 is the only one that sends a CreateReviewUiEvent.
                this.onEvent.invoke(CreateReviewUiEvent.AddDataClick.instance);
                return Unit.INSTANCE;
            case 1:
                // Code 1 passes null, so the onEvent paired with it has to accept a null argument.
                this.onEvent.invoke(null);
                return Unit.INSTANCE;
            case 2:
                // Code 2 is also the value the Platforms constructor stores.
                this.onEvent.invoke(ExtraInfoType.PLATFORMS);
                return Unit.INSTANCE;
            case 3:
                // Codes 3 and 4 send the email ContinueClick and the user-follow SearchClick
                // events.
                this.onEvent.invoke(EmailUiEvent.ContinueClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(UserFollowUiEvent.SearchClick.instance);
                return Unit.INSTANCE;
            case 5:
                // Codes 5 to 22, 27 and 28 send GameDetailUiEvent objects, and so does the
                // default.
                this.onEvent.invoke(GameDetailUiEvent.LoadData.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(GameDetailUiEvent.SeriesClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(GameDetailUiEvent.SeeAllStoresClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(GameDetailUiEvent.VersionsClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(GameDetailUiEvent.OriginalGameClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(GameDetailUiEvent.AccountCollectionsClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(GameDetailUiEvent.RemoveAdsClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(GameDetailUiEvent.LanguagesClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(GameDetailUiEvent.ReleaseDatesClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(GameDetailUiEvent.StorylineClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(GameDetailUiEvent.CommunityCollectionsClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(GameDetailUiEvent.GameCoverImageClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(GameDetailUiEvent.ExtraImageClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(GameDetailUiEvent.ScoreClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(GameDetailUiEvent.SubmitTtbClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(GameDetailUiEvent.AddGameToClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(GameDetailUiEvent.EditStatusActionsClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(GameDetailUiEvent.EditGameReviewClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                // Codes 23 to 26 send ReviewListType values rather than a UI event, with 24
                // sending PLAYED, and 25 and 26 both sending REVIEWS.
                this.onEvent.invoke(ReviewListType.WANT);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(ReviewListType.PLAYED);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(ReviewListType.REVIEWS);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(ReviewListType.REVIEWS);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(GameDetailUiEvent.RemoveGameStatusClick.INSTANCE);
                return Unit.INSTANCE;
            // Code 28 sends the same EditGameReviewClick as code 22.
            case 28:
                this.onEvent.invoke(GameDetailUiEvent.EditGameReviewClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(GameDetailUiEvent.AddToCollectionClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
