/*
 * Implements the mediator with a snapshot map from page index to consumer and derives the current
 * page's filter data from it. A page calls rememberPageFilterConsumer, which registers its
 * consumer and removes it when the page leaves composition. The page then calls update, which
 * replaces that consumer's state. Readers of filterConsumerData recompose when the current page
 * changes, a consumer is added or removed, or the current consumer updates.
 */
package io.zalritec.stashapp.ui.compose.states

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import io.zalritec.stashapp.domain.model.filter.FilterConfig
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.ui.compose.states.PagerFiltersMediator.PageFilterConsumer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

internal class PagerFiltersMediatorImpl(
    private val pagerState: PagerState,
) : PagerFiltersMediator {

    val consumers = mutableStateMapOf<Int, PageFilterConsumerImpl>()

    /**
     * Reads currentPage, the map and filterState, so a change in any of them is seen. For example,
     * if page 2 is current and has no entry, the result is null.
     */
    private val consumerDataState = derivedStateOf { consumers[pagerState.currentPage]?.filterState?.value }

    @Composable
    override fun rememberPageFilterConsumer(pageIndex: Int): PageFilterConsumer {
        // Keyed by pageIndex, so a changed index or a page leaving composition removes that
        // index's entry.
        DisposableEffect(pageIndex) {
            onDispose {
                consumers.remove(pageIndex)
            }
        }
        // A new index creates a fresh consumer with null state and registers it.
        return remember(pageIndex) {
            PageFilterConsumerImpl().also {
                consumers[pageIndex] = it
            }
        }
    }

    inner class PageFilterConsumerImpl(): PageFilterConsumer {
        val filterState = mutableStateOf<FilterConsumerDataImpl?>(null)
        override fun update(
            filterConfig: FilterConfig,
            filterData: FilterData,
            onApplyFilter: (FilterData) -> Unit,
            ownPlatformsIds: ImmutableList<Long>,
            allPlatforms: PersistentList<Platform>
        ) {
            // mutableStateOf compares values structurally by default, so an equal data object
            // causes no recomposition. A new lambda instance makes the value unequal.
            filterState.value = FilterConsumerDataImpl(
                filterConfig = filterConfig,
                filterData = filterData,
                onApplyFilter = onApplyFilter,
                ownPlatformsIds = ownPlatformsIds,
                allPlatforms = allPlatforms
            )
        }
    }

    override val filterConsumerData: PageFilterConsumer.FilterConsumerData?
        get() = consumerDataState.value

    /**
     * Equality covers all five fields, and the callback is compared by reference.
     */
    data class FilterConsumerDataImpl(
        override val filterData: FilterData,
        override val onApplyFilter: (FilterData) -> Unit,
        override val filterConfig: FilterConfig,
        override val allPlatforms: PersistentList<Platform>,
        override val ownPlatformsIds: ImmutableList<Long>,
    ): PageFilterConsumer.FilterConsumerData
}
