package io.zalritec.stashapp.ui.game.detail;

import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

/**
 * A single Function1 type serves two callbacks, with kind choosing which one. Only kind 0 returns
 * Unit for every input it accepts.
 */
public final class GameDetailEventHandler implements Function1<Object, Unit> {
    // 0 maps menu clicks to events, any other value dismisses the review sheet.
    public final byte kind;
    public final Object target;

    public GameDetailEventHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Unit invoke(Object obj) {
        byte b = this.kind;
        Unit result = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                Function1 function1 = (Function1) obj2;
                MenuItem menuItem = (MenuItem) obj;
                // Dispatch goes by ordinal, so reordering MenuItem constants changes which event
                // each menu item sends.
                switch (menuItem.ordinal()) {
                    case 0:
                        function1.invoke(GameDetailUiEvent.SeeAllStoresClick.INSTANCE);
                        break;
                    case 1:
                        function1.invoke(GameDetailUiEvent.ShareClick.INSTANCE);
                        break;
                    case 2:
                        function1.invoke(GameDetailUiEvent.ContributeClick.INSTANCE);
                        break;
                    // An ordinal outside 0..2 throws NoWhenBranchMatchedException.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return result;
            default:
                GameDetailViewModel gameDetailViewModel = (GameDetailViewModel) obj2;
                // Only a dismissed CreateReview sheet notifies the view model; every other sheet
                // type is ignored.
                if (((BottomSheetType) obj) instanceof BottomSheetType.CreateReview) {
                    gameDetailViewModel.handleEvent(GameDetailUiEvent.EditReviewDismiss.INSTANCE);
                }
                return result;
        }
    }
}
