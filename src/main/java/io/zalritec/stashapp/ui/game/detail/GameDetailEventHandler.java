/*
 * Adapts a single-argument callback for the game detail screen, choosing its behavior from the
 * kind byte and casting target to match. GameDetailScaffoldContent builds it with kind 0 around
 * its onEvent callback for the header menu. invoke returns Unit.INSTANCE unless a cast, a null
 * menu item or an unmatched ordinal throws.
 */
package io.zalritec.stashapp.ui.game.detail;

import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

public final class GameDetailEventHandler implements Function1<Object, Unit> {
    // 0 maps menu clicks to events, any other value dismisses the review sheet.
    public final byte kind;
    /**
     * Holds a Function1 when kind is 0 and a GameDetailViewModel otherwise. A mismatched pair
     * throws ClassCastException on the first invoke.
     */
    public final Object target;

    public GameDetailEventHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object value) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Function1 onEvent = (Function1) this.target;
                MenuItem menuItem = (MenuItem) value;
                // A null menu item throws NullPointerException here, before any event is sent.
                switch (menuItem.ordinal()) {
                    case 0:
                        onEvent.invoke(GameDetailUiEvent.SeeAllStoresClick.INSTANCE);
                        break;
                    case 1:
                        onEvent.invoke(GameDetailUiEvent.ShareClick.INSTANCE);
                        break;
                    case 2:
                        onEvent.invoke(GameDetailUiEvent.ContributeClick.INSTANCE);
                        break;
                    // An ordinal outside 0..2 throws NoWhenBranchMatchedException.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return result;
            default:
                GameDetailViewModel gameDetailViewModel = (GameDetailViewModel) this.target;
                // A null value, or any sheet type other than CreateReview, leaves the view model
                // untouched.
                if (((BottomSheetType) value) instanceof BottomSheetType.CreateReview) {
                    gameDetailViewModel.handleEvent(GameDetailUiEvent.EditReviewDismiss.INSTANCE);
                }
                return result;
        }
    }
}
