@file:JvmName("LazyPagingItemsKt")

package io.zalritec.stashapp.ui.compose.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.flow

/**
 * A composable utility function that monitors changes in the loading state of a paging collection (`LazyPagingItems`)
 * and remembers a key, which can be used to detect when the data source content has been updated.
 *
 * @param T The type of data items in the paging collection.
 * @param lazyPagingItems The `LazyPagingItems` instance that supplies the paged data for the list/grid.
 * @param placeholdersEnabled When true, a [LoadState.Loading] state that comes before the first
 * [LoadState.NotLoading] state does not change the key.
 * @return An `Int` key that changes after the paging collection has been reloaded.
 */
@Composable
fun <T : Any> rememberListUpdateKey(
    lazyPagingItems: LazyPagingItems<T>,
    placeholdersEnabled: Boolean = true,
): Int? {
    // Saveable so the count survives recreation. Counting later resumes from this saved value.
    val key = rememberSaveable { mutableIntStateOf(0) }
    // Keyed on Unit, so the effect starts once and keeps observing the lazyPagingItems from the
    // first composition.
    LaunchedEffect(Unit) {
        flow {
            var isLoaded = false
            var reloadsCount = key.intValue
            snapshotFlow { lazyPagingItems.loadState.refresh }
                .collect { state ->
                    when (state) {
                        is LoadState.Error -> Unit
                        is LoadState.Loading -> {
                            // With placeholders, the initial Loading before any data is not
                            // counted. Every later Loading is counted, and without placeholders
                            // every Loading is counted.
                            if (isLoaded || placeholdersEnabled.not()) {
                                reloadsCount++
                            }
                        }

                        is LoadState.NotLoading -> {
                            isLoaded = true
                            // The count is emitted only on NotLoading, so the key changes after a
                            // reload finishes; Error never changes it. With placeholders, the
                            // sequence Loading, NotLoading, Loading, NotLoading gives 0 then 1.
                            emit(reloadsCount)
                        }
                    }
                }
        }.collect { key.intValue = it }
    }
    return key.intValue
}
