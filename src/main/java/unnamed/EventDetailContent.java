/*
 * Captures every argument of the event detail bottom sheet so they can be replayed through a
 * two-argument Compose lambda. The constructor stores the event, its paging items, the page index,
 * the click, filter, sort and back callbacks, the modifier and the caller's changed flags. invoke
 * takes the Composer from its first argument and forwards all of the stored values to
 * EventDetailFragmentKt.EventDetailBottomSheet.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.Event;
import io.zalritec.stashapp.domain.model.filter.FilterData;
import io.zalritec.stashapp.ui.event.detail.EventDetailFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventDetailContent implements Function2 {
    public final int changed;
    public final Event event;
    public final FilterData filterData;
    public final Function1 onFilterChange;
    public final Function1 onItemClick;
    public final Function1 onSortChange;
    public final Function0 onBack;
    public final Modifier modifier;
    public final LazyPagingItems pagingItems;
    public final int pageIndex;

    public EventDetailContent(Event event, LazyPagingItems pagingItems, int pageIndex, Function1 onItemClick, FilterData filterData, Function1 onFilterChange, Function1 onSortChange, Function0 onBack, Modifier modifier, int changed) {
        this.event = event;
        this.pagingItems = pagingItems;
        this.pageIndex = pageIndex;
        this.onItemClick = onItemClick;
        this.filterData = filterData;
        this.onFilterChange = onFilterChange;
        this.onSortChange = onSortChange;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be an Integer, but its value is dropped; the flags passed on
        // come from the captured changed field instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing 1 sets bit 0 of the captured flags before updateChangedFlags adjusts them, so a
        // stored 6 goes in as 7.
        EventDetailFragmentKt.EventDetailBottomSheet(this.event, this.pagingItems, this.pageIndex, this.onItemClick, this.filterData, this.onFilterChange, this.onSortChange, this.onBack, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
