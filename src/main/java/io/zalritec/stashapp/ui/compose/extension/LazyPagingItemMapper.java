/*
 * Maps a list index to a key. It casts the argument to an Integer, reads the item at that index
 * from the paging items' current ItemSnapshotList and passes a present item to the wrapped mapper.
 * An absent item yields a placeholder key built from the index.
 */
package io.zalritec.stashapp.ui.compose.extension;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.paging.ItemSnapshotList;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function1;

public final class LazyPagingItemMapper implements Function1 {
    public final Function1 mapper;
    public final LazyPagingItems pagingItems;

    public LazyPagingItemMapper(LazyPagingItems lazyPagingItems, Function1 function1) {
        this.pagingItems = lazyPagingItems;
        this.mapper = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyPagingItems lazyPagingItems = this.pagingItems;
        Function1 function1 = this.mapper;
        int intValue = ((Integer) obj).intValue();
        // Reads the current snapshot without triggering a page load
        Object peek = ((ItemSnapshotList) ((SnapshotMutableStateImpl) lazyPagingItems.d).getValue()).get(intValue);
        // A null slot gets its own key from its index. For example, unloaded index 7 gives
        // PagingPlaceholderKey(7).
        if (peek == null) {
            return new PagingPlaceholderKey(intValue);
        }
        return function1.invoke(peek);
    }
}
