/*
 * Replays GamesList with the captured games list, load-more, item-click and refresh callbacks,
 * header flag and modifier, forwarding only the Composer from invoke's two arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.profile.games.ProfileGamesPageKt;
import io.zalritec.stashapp.ui.profile.games.model.ProfileGamesItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileGamesPageComposable implements Function2 {
    public final ProfileGamesItem.GamesList gamesList;
    public final Function0 onLoadMore;
    public final Function1 onItemClick;
    public final Function0 onRefresh;
    public final boolean showHeader;
    public final Modifier modifier;
    /**
     * A short-narrowed copy of the changed flags; invoke reads changedFlags, which keeps the full
     * int.
     */
    public final short changed;
    private final int changedFlags;

    public ProfileGamesPageComposable(ProfileGamesItem.GamesList gamesList, Function0 onLoadMore, Function1 onItemClick, Function0 onRefresh, boolean showHeader, Modifier modifier, int changed) {
        this.gamesList = gamesList;
        this.onLoadMore = onLoadMore;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.showHeader = showHeader;
        this.modifier = modifier;
        this.changed = (short) changed;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        ((Integer) integer).getClass();
        // Sets bit 1 on the stored flags before updateChangedFlags, the bit Compose uses to force
        // a recomposition; for example 0 goes in as 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ProfileGamesPageKt.GamesList(gamesList, onLoadMore, onItemClick, onRefresh, showHeader, modifier, (Composer) composer, changed);
        return Unit.INSTANCE;
    }
}
