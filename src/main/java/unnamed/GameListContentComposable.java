/*
 * Holds every argument of a GameListContent call so that the call can be repeated later by
 * invoking this object with a composer. The paging items, filter, list type, modifier and three
 * actions are stored unchanged. Only the changed flags are adjusted on the way through.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.filter.FilterData;
import io.zalritec.stashapp.domain.model.game.GameListType;
import io.zalritec.stashapp.ui.game.list.GameListContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameListContentComposable implements Function2 {
    public final LazyPagingItems pagingItems;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final GameListType gameListType;
    /**
     * Passed through unchanged as the first argument of GameListContent.
     */
    public final int defaultFlags;
    public final Function1 itemAction;
    public final FilterData filterData;
    public final Modifier modifier;
    public final int changedFlags;

    public GameListContentComposable(int defaultFlags, int changedFlags, Modifier modifier, LazyPagingItems pagingItems, FilterData filterData, GameListType gameListType, Function0 primaryAction, Function0 secondaryAction, Function1 itemAction) {
        this.pagingItems = pagingItems;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.gameListType = gameListType;
        this.defaultFlags = defaultFlags;
        this.itemAction = itemAction;
        this.filterData = filterData;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The incoming changed argument is only null-checked and is otherwise ignored. The stored
        // flags get bit 1 forced on before going through RecomposeScopeImplKt.a, so 6 becomes 7.
        // Arguments are reordered to the callee's order: defaultFlags, adjusted flags, composer,
        // modifier, items, filter, type, then the three actions.
        GameListContentKt.GameListContent(this.defaultFlags, RecomposeScopeImplKt.a(this.changedFlags | 1), (Composer) composer, this.modifier, this.pagingItems, this.filterData, this.gameListType, this.primaryAction, this.secondaryAction, this.itemAction);
        return Unit.INSTANCE;
    }
}
