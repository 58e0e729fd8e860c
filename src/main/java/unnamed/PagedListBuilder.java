/*
 * Fills a lazy list from a paged feed. invoke registers pagingItems.b() entries through
 * LazyListScope.d and passes a LazyPagingItemsContent built over a UiStateMapper of case 28. Each
 * row is a FeedNewsItemContent that holds the paging items and all seven callbacks, wrapped in a
 * ComposableLambdaImpl under a fixed integer key.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagedListBuilder implements Function1 {
    public final LazyPagingItems pagingItems;
    public final Function1 onItemClick;
    public final Function1 onAuthorClick;
    public final Function1 onShareClick;
    public final Function1 onGameClick;
    /**
     * Unlike the other six callbacks, this one takes two arguments.
     */
    public final Function2 onItemAction;
    public final Function1 onLikeClick;
    public final Function1 onCommentClick;

    public PagedListBuilder(LazyPagingItems lazyPagingItems, Function1 onItemClick, Function2 onItemAction, Function1 onAuthorClick, Function1 onLikeClick, Function1 onCommentClick, Function1 onShareClick, Function1 onGameClick) {
        this.pagingItems = lazyPagingItems;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
        this.onAuthorClick = onAuthorClick;
        this.onLikeClick = onLikeClick;
        this.onCommentClick = onCommentClick;
        this.onShareClick = onShareClick;
        this.onGameClick = onGameClick;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope lazyListScope = (LazyListScope) scopeArg;
        lazyListScope.getClass();
        LazyPagingItems lazyPagingItems = this.pagingItems;
        // Read on each invoke, not stored in a field.
        int itemCount = lazyPagingItems.b();
        UiStateMapper keyMapper = new UiStateMapper((byte) 28);
        LazyPagingItemsContent lazyPagingItemsContent = new LazyPagingItemsContent(lazyPagingItems, keyMapper);
        FeedNewsItemContent itemContent = new FeedNewsItemContent(lazyPagingItems, this.onItemClick, this.onItemAction, this.onAuthorClick, this.onLikeClick, this.onCommentClick, this.onShareClick, this.onGameClick);
        // The item count, the paging-items content and the row lambda are passed in this order.
        LazyListScope.d(lazyListScope, itemCount, lazyPagingItemsContent, new ComposableLambdaImpl(363230339, true, itemContent));
        return Unit.INSTANCE;
    }
}
