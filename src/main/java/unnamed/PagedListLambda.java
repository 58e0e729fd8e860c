/*
 * Replays either the game list screen or the navigation display composable with arguments captured
 * by one of two constructors, each of which fixes the kind. Several fields are typed as Object or
 * as a general function so they can hold different things per kind, and invoke() casts them back
 * according to that kind. The two branches also use the two int fields differently.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.navigation3.ui.NavDisplayKt;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.filter.FilterData;
import io.zalritec.stashapp.domain.model.game.GameListType;
import io.zalritec.stashapp.ui.game.list.GameListFragmentKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

public final class PagedListLambda implements Function2 {
    // 0 shows the game list, otherwise the navigation display
    public final byte kind;
    public final Object type;
    public final Object items;
    public final Object filterData;
    public final int changedFlags;
    public final List list;
    public final Object extraList;
    public final Function1 onSelect;
    public final Function1 onFilter;
    public final Function0 onRefresh;
    public final Modifier modifier;
    public final int defaultFlags;

    /**
     * Kind 0: changedFlags is an ordinary GameListScreen argument passed through untouched, and
     * defaultFlags is the value turned into the changed mask.
     */
    public PagedListLambda(GameListType type, LazyPagingItems items, FilterData filterData, int changedFlags, PersistentList list,
            ImmutableList extraList, Function1 onSelect, Function1 onFilter, Function0 onRefresh, Modifier modifier, int defaultFlags) {
        this.kind = 0;
        this.type = type;
        this.items = items;
        this.filterData = filterData;
        this.changedFlags = changedFlags;
        this.list = list;
        this.extraList = extraList;
        this.onSelect = onSelect;
        this.onFilter = onFilter;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1 reuses the fields for other types: type holds an ArrayList, items a BiasAlignment,
     * filterData a List and extraList a Function2; changedFlags and defaultFlags here are the two
     * flag masks of the call.
     */
    public PagedListLambda(ArrayList type, Modifier modifier, BiasAlignment items, List filterData, List list, Function1 onSelect,
            Function1 onFilter, Function2 extraList, Function0 onRefresh, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.type = type;
        this.modifier = modifier;
        this.items = items;
        this.filterData = filterData;
        this.list = list;
        this.onSelect = onSelect;
        this.onFilter = onFilter;
        this.extraList = extraList;
        this.onRefresh = onRefresh;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj1).getClass();
                // With defaultFlags 6 the mask is built from 7; changedFlags goes in below as a
                // plain argument, not as a flag value.
                int changed = RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1);
                Modifier modifier = this.modifier;
                // These casts only hold for objects from the kind 0 constructor, which typed them
                // as PersistentList and ImmutableList.
                PersistentList listItems = (PersistentList) this.list;
                ImmutableList extraItems = (ImmutableList) extraList;
                GameListFragmentKt.GameListScreen((GameListType) this.type, (LazyPagingItems) items, (FilterData) filterData, changedFlags, listItems, extraItems, this.onSelect, this.onFilter, this.onRefresh, modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj1).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The second mask goes through updateChangedFlags without bit 0 being set: stored
                // 6 stays 6, while changedFlags 6 becomes 7 above.
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
                Modifier modifier2 = this.modifier;
                NavDisplayKt.b((ArrayList) this.type, modifier2, (BiasAlignment) this.items, (List) this.filterData, this.list, this.onSelect, this.onFilter, (Function2) this.extraList, this.onRefresh, composer2, changed2, changed3);
                return Unit.INSTANCE;
        }
    }
}
