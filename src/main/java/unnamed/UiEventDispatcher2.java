/*
 * Zero-argument callback whose variant byte fixes one action. Most variants send a singleton UI
 * event to the stored handler and return Unit, so every call passes the same event object. Variant
 * 25 instead builds and returns a DrawerState that starts Closed. One instance is bound to one
 * handler and one action.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material.DrawerValue;

import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCUiEvent;
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiEvent;
import io.zalritec.stashapp.ui.review.comments.model.CommentsUiEvent;
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiEvent;
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiEventDispatcher2 implements Function0 {

    /**
     * In the event variants this receives the event. In variant 25 it becomes the DrawerState's
     * second constructor argument and is not invoked here.
     */
    public final Function1 on;
    /**
     * Values 0 to 28 each have their own case, and 29 and every other byte fall to the default.
     */
    public final byte variant;

    // Creates the drawer state factory variant
    public UiEventDispatcher2(Function1 function1) {
        this.variant = (byte) 25;
        DrawerValue initialValue = DrawerValue.Closed;
        this.on = function1;
    }

    /**
     * The caller picks the action by byte, and the cases below map each value to its event.
     */
    public UiEventDispatcher2(Function1 function1, byte b) {
        this.variant = b;
        this.on = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.on;
        switch (this.variant) {
            // Bytes 0 to 4 are account settings actions: email, platforms, personal data deletion,
            // save and sign out.
            case 0:
                function1.invoke(AccountSettingsUiEvent.EmailClick.INSTANCE);
                return unit;
            case 1:
                function1.invoke(AccountSettingsUiEvent.ShowPlatforms.INSTANCE);
                return unit;
            case 2:
                function1.invoke(AccountSettingsUiEvent.DeletePersonalDataClick.INSTANCE);
                return unit;
            case 3:
                function1.invoke(AccountSettingsUiEvent.SaveClick.INSTANCE);
                return unit;
            case 4:
                function1.invoke(AccountSettingsUiEvent.SignOut.INSTANCE);
                return unit;
            // Bytes 5 to 9, and 26 and above, send review creation events.
            case 5:
                function1.invoke(CreateReviewUiEvent.NavigateBackToReview.INSTANCE);
                return unit;
            case 6:
                function1.invoke(CreateReviewUiEvent.AddToSaveClick.INSTANCE);
                return unit;
            case 7:
                function1.invoke(CreateReviewUiEvent.AddToCollectionClick.INSTANCE);
                return unit;
            case 8:
                function1.invoke(CreateReviewUiEvent.AddToContinueClick.INSTANCE);
                return unit;
            case 9:
                function1.invoke(CreateReviewUiEvent.AddToSaveClick.INSTANCE);
                return unit;
            // Bytes 10 to 12 are catalog filter actions: clear, show results and open filters.
            case 10:
                function1.invoke(CatalogFilterUiEvent.ClearClick.INSTANCE);
                return unit;
            case 11:
                function1.invoke(CatalogFilterUiEvent.ShowResultClick.INSTANCE);
                return unit;
            case 12:
                function1.invoke(CatalogFilterUiEvent.FiltersClick.INSTANCE);
                return unit;
            // Bytes 13 to 20 send review comments screen events.
            case 13:
                function1.invoke(CommentsUiEvent.SendCommentClick.INSTANCE);
                return unit;
            case 14:
                function1.invoke(CommentsUiEvent.GameClick.INSTANCE);
                return unit;
            case 15:
                function1.invoke(CommentsUiEvent.ChangeReviewLike.INSTANCE);
                return unit;
            case 16:
                function1.invoke(CommentsUiEvent.LikedUsersClick.INSTANCE);
                return unit;
            case 17:
                function1.invoke(CommentsUiEvent.ShareReviewClick.INSTANCE);
                return unit;
            case 18:
                function1.invoke(CommentsUiEvent.ReportReviewClick.INSTANCE);
                return unit;
            case 19:
                function1.invoke(CommentsUiEvent.ExtraImageClick.INSTANCE);
                return unit;
            case 20:
                function1.invoke(CommentsUiEvent.ShareReviewClick.INSTANCE);
                return unit;
            // Bytes 21 to 24 send custom collection creation events.
            case 21:
                function1.invoke(CreateCCUiEvent.BackClicked.INSTANCE);
                return unit;
            case 22:
                function1.invoke(CreateCCUiEvent.ImageRemoved.INSTANCE);
                return unit;
            case 23:
                function1.invoke(CreateCCUiEvent.PaymentClicked.INSTANCE);
                return unit;
            case 24:
                function1.invoke(CreateCCUiEvent.ChooseColorClicked.INSTANCE);
                return unit;
            // Each invoke builds a fresh DrawerState, so the drawer's state lasts only as long as
            // the caller holds on to the returned object.
            case 25:
                DrawerValue initialValue = DrawerValue.Closed;
                TweenSpec tweenSpec = DrawerKt.a;
                Function1 confirmStateChange = function1;
                return new DrawerState(initialValue, confirmStateChange);
            case 26:
                function1.invoke(CreateReviewUiEvent.OtherPlatformClick.INSTANCE);
                return unit;
            case 27:
                function1.invoke(CreateReviewUiEvent.NavigateBackToAddTo.INSTANCE);
                return unit;
            case 28:
                function1.invoke(CreateReviewUiEvent.ReviewSaveClick.INSTANCE);
                return unit;
            // Covers 29 and any unlisted byte, including negative ones, by sending
            // EditStatusClick.
            default:
                function1.invoke(CreateReviewUiEvent.EditStatusClick.INSTANCE);
                return unit;
        }
    }
}
