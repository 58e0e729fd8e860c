/*
 * Fills a lazy grid from Paging data, one slot per item count, and hands each slot's item to
 * itemContent, which receives null for unloaded items.
 */
package io.zalritec.stashapp.ui.compose.extension

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

/**
 * Keys are read with peek, which does not trigger page loads, while content uses get, which can; a
 * slot gets an index key when no key function exists or its item is unloaded.
 */
fun <T : Any> LazyGridScope.pagingItems(
    lazyPagingItems: LazyPagingItems<T>,
    key: ((item: T) -> Any)? = null,
    itemContent: @Composable LazyGridItemScope.(item: T?) -> Unit,
) = items(
    count = lazyPagingItems.itemCount,
    // Items that are not loaded yet are keyed by their index
    key = { index ->
        val item = lazyPagingItems.peek(index)
        if (key == null || item == null) PagingPlaceholderKey(index) else key(item)
    },
) { index ->
    itemContent(lazyPagingItems[index])
}
