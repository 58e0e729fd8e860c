/*
 * Composes a paged grid screen inside the padding it receives. A full-size Box with
 * pull-to-refresh holds a fixed-column LazyGrid, whose items come from the LazyPagingItems through
 * a remembered MultiCaseLambda, and a refresh indicator drawn over the grid. Refresh state comes
 * from isRefreshing on the paging items' c(), but counts only while the event has at least one
 * item. The item lambda gets the bottom sheet state and both click handlers, and is rebuilt only
 * when one of its inputs is reported changed.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material.pullrefresh.PullRefreshStateKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.Event;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.compose.utils.WindowInsetsKt;
import io.zalritec.stashapp.utils.extension.CombinedLoadStatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PagedGridContent2 implements Function3 {
    /**
     * Number of grid columns, turned into GridCells.Fixed.
     */
    public final int columns;
    public final MultiTypeModalBottomSheetState sheetState;
    public final Event event;
    public final LazyPagingItems pagingItems;
    public final LazyGridState gridState;
    public final Function0 onRefresh;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;

    public PagedGridContent2(LazyPagingItems lazyPagingItems, Event event, Function0 function0, int columns, LazyGridState lazyGridState, MultiTypeModalBottomSheetState multiTypeModalBottomSheetState, Function1 onItemClick, Function1 onItemLongClick) {
        this.event = event;
        this.sheetState = multiTypeModalBottomSheetState;
        this.pagingItems = lazyPagingItems;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onRefresh = function0;
        this.columns = columns;
        this.gridState = lazyGridState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        padding.getClass();
        // When bits 1 and 2 of changed say nothing about padding, they are set to 4 or 2 by
        // composer.X(padding); changed 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.X(padding) ? 4 : 2;
        }
        // The second argument is false only when bits 0x13 equal exactly 18: changed 18 gives
        // false, changed 4 gives true. On false the else branch calls composer.O() and emits no
        // content.
        if (composer.t(changed & 1, (changed & 0x13) != 18)) {
            LazyPagingItems pagingItems = this.pagingItems;
            boolean refreshing = CombinedLoadStatesKt.isRefreshing(pagingItems.c());
            Event event = this.event;
            // Reports refreshing only while a refresh runs and event.count is above zero, so an
            // empty event never shows as refreshing through this state.
            PullRefreshState pullRefreshState = PullRefreshStateKt.a(refreshing && event.count > 0, this.onRefresh, composer, 0);
            FillElement fillElement = SizeKt.c;
            Modifier modifier = PullRefreshKt.a(fillElement, pullRefreshState);
            MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
            // This hash of p(), the local map from r() and the materialized modifier are stored on
            // the Box node by the Updater.c calls below, together with the measure policy.
            int compositeKeyHash = Long.hashCode(composer.p());
            PersistentCompositionLocalMap localMap = composer.r();
            Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.kp.getClass();
            if (composer.l() == null) {
                ComposablesKt.a();
                throw null;
            }
            composer.K();
            if (composer.h()) {
                composer.N(LayoutNode.U);
            } else {
                composer.s();
            }
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.i);
            Updater.b(composer);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
            // The grid fills the Box and takes the incoming padding.
            Modifier gridModifier = PaddingKt.e(fillElement, padding);
            GridCells.Fixed cells = new GridCells.Fixed(columns);
            Arrangement.SpacedAligned verticalSpacing = Arrangement.g(8.0F);
            Arrangement.SpacedAligned horizontalSpacing = Arrangement.g(8.0F);
            // Bottom content padding is the navigation bar height plus 16; a 24 bar gives 40,
            // while the other three sides stay 16.
            float bottomPadding = WindowInsetsKt.getNavigationBarHeight(composer) + 16.0F;
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0F, 16.0F, 16.0F, bottomPadding);
            boolean invalid = composer.X(event);
            MultiTypeModalBottomSheetState sheetState = this.sheetState;
            boolean invalid1 = invalid | composer.X(sheetState);
            Function1 onItemClick = this.onItemClick;
            boolean invalid2 = invalid1 | composer.X(onItemClick) | composer.G(pagingItems);
            Function1 onItemLongClick = this.onItemLongClick;
            boolean invalid3 = invalid2 | composer.X(onItemLongClick);
            Object remembered = composer.E();
            // Rebuilt when event, sheetState, onItemClick, pagingItems or onItemLongClick is
            // flagged, or when the slot from E() equals Composer.Companion.a; otherwise the stored
            // instance is reused, so the grid does not get a new content lambda on every pass.
            if (invalid3 || remembered == Composer.Companion.a) {
                MultiCaseLambda gridItems = new MultiCaseLambda(pagingItems, event, sheetState, onItemClick, onItemLongClick, (byte) 4);
                composer.u(gridItems);
                remembered = gridItems;
            }
            Function1 gridContent = (Function1) remembered;
            LazyGridDslKt.b(cells, gridModifier, gridState, contentPadding, verticalSpacing, horizontalSpacing, null, false, null, gridContent, composer,
                    1769472, 912);
            // Refreshing is read again here with the same event.count > 0 condition, not reused
            // from above.
            boolean showIndicator = CombinedLoadStatesKt.isRefreshing(pagingItems.c()) && event.count > 0;
            BiasAlignment topCenter = Alignment.Companion.b;
            // Placed in the Box with Alignment.Companion.b and emitted after the grid, so it is
            // drawn over it.
            PullRefreshIndicatorKt.b(showIndicator, pullRefreshState, BoxScopeInstance.a.e(Modifier.Companion.a, topCenter), 0L, 0L, composer, 64);
            composer.w();
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
