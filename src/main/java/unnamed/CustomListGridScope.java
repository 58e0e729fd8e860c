/*
 * Fills a lazy grid for a custom collection screen. It may add a header carrying the collection's
 * details and actions, and then adds either an error item with retry, the paged game items or an
 * empty-state item. The choice rests on the collection's gamesCount, on whether a load error is
 * present and on the paging item count. Every callback is captured at construction and handed to
 * the lambdas that render the items, so invoke only builds the grid's item list and draws nothing
 * itself.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.CustomCollectionType;
import io.zalritec.stashapp.domain.model.user.User;
import io.zalritec.stashapp.ui.compose.extension.LazyGridScopeKt;
import io.zalritec.stashapp.ui.custom_collection.detail.ComposableSingletons$CCDetailFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CustomListGridScope implements Function1 {

    public final int itemCount;
    public final LazyPagingItems items;
    public final CustomCollection collection;
    public final LoadState.Error loadError;
    public final CustomCollectionType collectionType;
    public final User user;
    public final Function0 onAddClick;
    public final Function0 onShareClick;
    public final Function0 onRemoveClick;
    public final Function0 onRetryClick;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;

    public CustomListGridScope(int itemCount, LazyPagingItems items, CustomCollection collection, LoadState.Error loadError, CustomCollectionType collectionType, User user, Function0 onAddClick, Function0 onShareClick, Function0 onRemoveClick, Function0 onRetryClick, Function1 onItemClick, Function1 onItemLongClick) {
        this.itemCount = itemCount;
        this.items = items;
        this.collection = collection;
        this.loadError = loadError;
        this.collectionType = collectionType;
        this.user = user;
        this.onAddClick = onAddClick;
        this.onShareClick = onShareClick;
        this.onRemoveClick = onRemoveClick;
        this.onRetryClick = onRetryClick;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope lazygridscope = (LazyGridScope) obj;
        byte b2 = (byte) 0;
        // The header item is added only when both counts are either empty or non-empty
        if (((itemCount <= 0) ? true : false) == ((items.getItemCount() <= 0) ? true : false)) {
            lazygridscope.c(new SelectorFunction((byte) 17), new ComposableLambdaImpl(935634411, true, new CollectionScreenLambda(collection, collectionType, user, onAddClick, onShareClick, onRemoveClick, b2)));
        }
        // A collection whose gamesCount is zero or negative skips both the error and paging
        // branches and shows only the empty content.
        if (collection.gamesCount > 0) {
            LoadState.Error error = loadError;
            // The error item replaces the list only while no paged items have loaded. Once items
            // exist, a loadError that is still set is ignored and the items are shown.
            if (error != null && items.getItemCount() == 0) {
                lazygridscope.c(new SelectorFunction((byte) 18), new ComposableLambdaImpl(-43745063, true, new ContextActionLambda(error, onRetryClick, (byte) 3)));
            } else {
                LazyPagingItems lazypagingiitems = items;
                SelectorFunction selectorfunction = new SelectorFunction((byte) 19);
                ContentItemRenderer contentitemrenderer = new ContentItemRenderer(onItemClick, collectionType, onItemLongClick);
                // Paged items go through the pagingItems extension, which receives the paged
                // items, a kind-19 SelectorFunction and the per-item renderer that carries both
                // item click callbacks.
                LazyGridScopeKt.pagingItems(lazygridscope, lazypagingiitems, selectorfunction, new ComposableLambdaImpl(1218718947, true, contentitemrenderer));
            }
        } else {
            lazygridscope.c(new SelectorFunction((byte) 20), ComposableSingletons$CCDetailFragmentKt.emptyContent);
        }
        return Unit.INSTANCE;
    }
}
