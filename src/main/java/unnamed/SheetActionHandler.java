/*
 * Takes a value chosen in a bottom sheet and, depending on a mode byte, passes it to a callback
 * and calls clearType on a MultiTypeModalBottomSheetState. The FilterData and platform-list
 * branches call the callback first and then clearType(null). The GameWithReview branch clears
 * first and calls the callback after. The theme and ExtraInfo branches never call the callback
 * themselves: they capture it together with the value in a new object that is handed to clearType
 * instead.
 */
package unnamed;

import io.zalritec.stashapp.domain.model.base.AppTheme;
import io.zalritec.stashapp.domain.model.filter.FilterData;
import io.zalritec.stashapp.domain.model.game.GameWithReview;
import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Used as a one-argument Kotlin lambda; the argument's runtime type must match the mode, or the
 * cast throws ClassCastException.
 */
public final class SheetActionHandler implements Function1 {
    /**
     * Depending on mode, this receives the chosen value itself, receives an AccountSettingsUiEvent
     * in mode 0, or is only captured into the object passed to clearType.
     */
    public final Function1 callback;
    public final byte mode;
    public final MultiTypeModalBottomSheetState state;

    /**
     * Both constructors store the same three values; they differ only in parameter order, so
     * either order can be used at a call site.
     */
    public SheetActionHandler(MultiTypeModalBottomSheetState multiTypeModalBottomSheetState, Function1 function1, byte b) {
        this.mode = b;
        this.state = multiTypeModalBottomSheetState;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        MultiTypeModalBottomSheetState multiTypeModalBottomSheetState = this.state;
        Function1 function1 = this.callback;
        Unit unit = Unit.INSTANCE;
        // Modes 2, 12, 13 and every value outside 0 to 13 share one behavior: the FilterData goes
        // to the callback, then clearType gets null.
        switch (this.mode) {
            case 0:
                ImmutableList immutableList = (ImmutableList) obj;
                // getClass() acts as a null check: a null argument throws NullPointerException
                // before the callback or clearType runs, and every branch repeats it.
                immutableList.getClass();
                // The list is wrapped in ApplyPlatformsClick, so in this mode the callback must
                // accept AccountSettingsUiEvent values rather than the list.
                function1.invoke(new AccountSettingsUiEvent.ApplyPlatformsClick(immutableList));
                multiTypeModalBottomSheetState.clearType(null);
                return unit;
            case 1:
                AppTheme appTheme = (AppTheme) obj;
                appTheme.getClass();
                // No direct callback call here: function1 and the theme are captured in a
                // ThemeCallbackLambda with byte 0, which goes to clearType.
                multiTypeModalBottomSheetState.clearType(new ThemeCallbackLambda(function1, appTheme, (byte) 0));
                return unit;
            case 2:
                FilterData filterData = (FilterData) obj;
                filterData.getClass();
                function1.invoke(filterData);
                multiTypeModalBottomSheetState.clearType(null);
                return unit;
            case 3:
                GameWithReview gameWithReview = (GameWithReview) obj;
                gameWithReview.getClass();
                // Reverse order from the FilterData branches: clearType(null) runs before the
                // callback gets the game.
                multiTypeModalBottomSheetState.clearType(null);
                function1.invoke(gameWithReview);
                return unit;
            case 4:
                ExtraInfo.PlayingTime playingTime = (ExtraInfo.PlayingTime) obj;
                playingTime.getClass();
                // Each ExtraInfo subtype gets its own byte for GamesPagingSource: 28 playing time,
                // 24 image, 27 link, 26 beaten times, 23 progress, 29 private notes, 25 platforms.
                multiTypeModalBottomSheetState.clearType(new GamesPagingSource(function1, playingTime, (byte) 28));
                return unit;
            case 5:
                ExtraInfo.Image image = (ExtraInfo.Image) obj;
                image.getClass();
                multiTypeModalBottomSheetState.clearType(new GamesPagingSource(function1, image, (byte) 24));
                return unit;
            case 6:
                ExtraInfo.Link link = (ExtraInfo.Link) obj;
                link.getClass();
                multiTypeModalBottomSheetState.clearType(new GamesPagingSource(function1, link, (byte) 27));
                return unit;
            case 7:
                ExtraInfo.BeatenTimes beatenTimes = (ExtraInfo.BeatenTimes) obj;
                beatenTimes.getClass();
                multiTypeModalBottomSheetState.clearType(new GamesPagingSource(function1, beatenTimes, (byte) 26));
                return unit;
            case 8:
                ExtraInfo.PlayingDates playingDates = (ExtraInfo.PlayingDates) obj;
                playingDates.getClass();
                // PlayingDates is the only ExtraInfo case wrapped in FilterFieldClickHandler, with
                // byte 0, instead of GamesPagingSource.
                multiTypeModalBottomSheetState.clearType(new FilterFieldClickHandler(function1, playingDates, (byte) 0));
                return unit;
            case 9:
                ExtraInfo.Progress progress = (ExtraInfo.Progress) obj;
                progress.getClass();
                multiTypeModalBottomSheetState.clearType(new GamesPagingSource(function1, progress, (byte) 23));
                return unit;
            case 10:
                ExtraInfo.PrivateNotes privateNotes = (ExtraInfo.PrivateNotes) obj;
                privateNotes.getClass();
                multiTypeModalBottomSheetState.clearType(new GamesPagingSource(function1, privateNotes, (byte) 29));
                return unit;
            case 11:
                ExtraInfo.Platforms platforms = (ExtraInfo.Platforms) obj;
                platforms.getClass();
                multiTypeModalBottomSheetState.clearType(new GamesPagingSource(function1, platforms, (byte) 25));
                return unit;
            case 12:
                FilterData filterData2 = (FilterData) obj;
                filterData2.getClass();
                function1.invoke(filterData2);
                multiTypeModalBottomSheetState.clearType(null);
                return unit;
            case 13:
                FilterData filterData3 = (FilterData) obj;
                filterData3.getClass();
                function1.invoke(filterData3);
                multiTypeModalBottomSheetState.clearType(null);
                return unit;
            default:
                FilterData filterData4 = (FilterData) obj;
                filterData4.getClass();
                function1.invoke(filterData4);
                multiTypeModalBottomSheetState.clearType(null);
                return unit;
        }
    }

    public SheetActionHandler(Function1 function1, MultiTypeModalBottomSheetState multiTypeModalBottomSheetState, byte b) {
        this.mode = b;
        this.callback = function1;
        this.state = multiTypeModalBottomSheetState;
    }
}
