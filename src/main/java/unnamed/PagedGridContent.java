/*
 * Composes a pull-to-refresh screen with paged collection items in a fixed-column lazy grid and a
 * refresh indicator drawn over it at the top centre. The loading flag of the paging load states
 * drives both the pull-refresh state and the indicator. A remembered refresh error goes to
 * LifecycleOwnerKt.HandleError when items are already shown, and it is always handed to the grid
 * content. That content is a CollectionGridContent that is rebuilt only when a captured input
 * changes. The box node opened here is closed by endNode before invoke returns.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material.pullrefresh.PullRefreshStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.CustomCollectionType;
import io.zalritec.stashapp.domain.model.user.User;
import io.zalritec.stashapp.ui.compose.extension.LazyPagingItemsKt;
import io.zalritec.stashapp.ui.compose.utils.WindowInsetsKt;
import io.zalritec.stashapp.utils.extension.CombinedLoadStatesKt;
import io.zalritec.stashapp.utils.extension.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagedGridContent implements Function2 {
    /**
     * Provides the items and load states; its load state feeds the refreshing flag, the remembered
     * error and the indicator.
     */
    public final LazyPagingItems items;
    public final Function0 onRefresh;
    /**
     * Sets the column count for the GridCells.Fixed cells.
     */
    public final int columns;
    public final CustomCollection collection;
    public final CustomCollectionType collectionType;
    public final User user;
    public final Function0 onAddClick;
    public final Function0 onRemoveClick;
    public final Function0 onMoreClick;
    public final Function1 onItemClick;
    public final Function1 onLoadMoreClick;

    public PagedGridContent(LazyPagingItems lazyPagingItems, Function0 function0, int i, CustomCollection customCollection, CustomCollectionType customCollectionType, User user, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Function1 function12) {
        this.items = lazyPagingItems;
        this.onRefresh = function0;
        this.columns = i;
        this.collection = customCollection;
        this.collectionType = customCollectionType;
        this.user = user;
        this.onAddClick = function02;
        this.onRemoveClick = function03;
        this.onMoreClick = function04;
        this.onItemClick = function1;
        this.onLoadMoreClick = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            LazyPagingItems lazyPagingItems = this.items;
            // The same loading check is read again for the indicator, so both reflect this
            // composition's load state.
            boolean refreshing = CombinedLoadStatesKt.isLoading(lazyPagingItems.getLoadState());
            Function0 onRefresh = this.onRefresh;
            PullRefreshState pullRefreshState = PullRefreshStateKt.a(refreshing, onRefresh, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The pull-refresh modifier goes on the outer box, so a pull anywhere over the grid
            // reaches onRefresh.
            Modifier boxModifier = PullRefreshKt.pullRefresh(modifierCompanion, pullRefreshState, true);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentCompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Applier applier = composer.getApplier();
            LoadState.Error error = null;
            // The box node cannot be emitted without an applier, so invalidApplier fails here
            // before any node is started.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A LayoutNode is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written to the
            // node before its children are composed.
            Updater.c(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.c(composer, map, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.c(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.b(composer);
            Updater.c(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // remembers the refresh error of the current load states
            boolean loadStatesChanged = composer.changed(lazyPagingItems.getLoadState());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The error is recomputed on first composition or when the load states object changes.
            // A refresh state that is not an error stores null, so a later successful refresh
            // clears the remembered error.
            if (loadStatesChanged || remembered == empty) {
                CombinedLoadStates loadStates = lazyPagingItems.getLoadState();
                LoadState refreshState = loadStates.a;
                if (refreshState instanceof LoadState.Error) {
                    error = (LoadState.Error) refreshState;
                }
                composer.updateRememberedValue(error);
                remembered = error;
            }
            LoadState.Error refreshError = (LoadState.Error) remembered;
            // HandleError runs only while at least one item is loaded; with zero items, only the
            // grid content receives the error.
            if (lazyPagingItems.getItemCount() > 0 && refreshError != null) {
                // Both branches open a replace group, the second an empty one, so the slot table
                // has a matching group whichever way the condition goes.
                composer.startReplaceGroup(1836949904);
                LifecycleOwnerKt.HandleError(refreshError.b, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1837003720);
                composer.endReplaceGroup();
            }
            // The list-update key is the only input passed to RememberSaveableKt.d along with the
            // LazyPagingActions initializer, and the result is read as the int item count.
            Object[] inputs = {LazyPagingItemsKt.rememberListUpdateKey(lazyPagingItems, composer, 56, 0)};
            boolean itemsChanged = composer.changedInstance(lazyPagingItems);
            Object initialValue = composer.rememberedValue();
            // The initializer is rebuilt only when the LazyPagingItems instance changes, so it
            // never captures stale items.
            if (itemsChanged || initialValue == empty) {
                initialValue = new LazyPagingActions(lazyPagingItems, (byte) 0);
                composer.updateRememberedValue(initialValue);
            }
            int itemCount = ((Number) RememberSaveableKt.d(inputs, (Function0) initialValue, composer, 0)).intValue();
            FillElement fillMaxSize = SizeKt.c;
            GridCells.Fixed gridCells = new GridCells.Fixed(this.columns);
            // The bottom padding is the navigation bar height plus 24; for example, a bar of 48
            // gives 72.
            PaddingValuesImpl contentPadding = PaddingKt.b(16.0f, 0.0f, 16.0f, WindowInsetsKt.getNavigationBarHeight(composer) + 24.0f, 2);
            Arrangement.SpacedAligned verticalSpacing = Arrangement.g(8.0f);
            Arrangement.SpacedAligned horizontalSpacing = Arrangement.g(8.0f);
            // Every value that CollectionGridContent captures is checked, with collectionType
            // compared by ordinal. If any changed, a new content lambda is built; otherwise the
            // remembered one is reused.
            boolean changed = composer.changed(itemCount) | composer.changedInstance(lazyPagingItems);
            CustomCollection collection = this.collection;
            changed = changed | composer.changed(collection);
            CustomCollectionType collectionType = this.collectionType;
            changed = changed | composer.changed(collectionType.ordinal());
            User user = this.user;
            changed = changed | composer.changed(user);
            Function0 onAddClick = this.onAddClick;
            changed = changed | composer.changed(onAddClick);
            Function0 onRemoveClick = this.onRemoveClick;
            changed = changed | composer.changed(onRemoveClick);
            Function0 onMoreClick = this.onMoreClick;
            // The refresh error and onRefresh are captured too; leaving either out of the check
            // would keep a grid lambda built around a stale error or callback.
            changed = changed | composer.changed(onMoreClick) | composer.changedInstance(refreshError) | composer.changed(onRefresh);
            Function1 onItemClick = this.onItemClick;
            changed = changed | composer.changed(onItemClick);
            Function1 onLoadMoreClick = this.onLoadMoreClick;
            changed = changed | composer.changed(onLoadMoreClick);
            Object gridContent = composer.rememberedValue();
            if (changed || gridContent == empty) {
                gridContent = new CollectionGridContent(itemCount, lazyPagingItems, collection, refreshError, collectionType, user, onAddClick, onRemoveClick, onMoreClick, onRefresh, onItemClick, onLoadMoreClick);
                composer.updateRememberedValue(gridContent);
            }
            // The grid is composed before the indicator, so the indicator is drawn above it inside
            // the box.
            LazyGridDslKt.b(gridCells, fillMaxSize, null, contentPadding, verticalSpacing, horizontalSpacing, null, false, null, (Function1) gridContent, composer, 1769520, 916);
            boolean isLoading = CombinedLoadStatesKt.isLoading(lazyPagingItems.getLoadState());
            BiasAlignment biasAlignment = Alignment.Companion.getTopCenter();
            // The indicator reads the loading flag again and is aligned to the box's top centre
            // through BoxScopeInstance.
            PullRefreshIndicatorKt.b(isLoading, pullRefreshState, BoxScopeInstance.INSTANCE.align(modifierCompanion, biasAlignment), 0L, 0L, composer, 64);
            // Closes the box node started by startReusableNode; the grid and the indicator are its
            // children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
