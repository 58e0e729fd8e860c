/*
 * Declares how pager pages share one filter UI. Each page gets a consumer by its index and pushes
 * its filter config, current data, apply callback and platform lists through update. The mediator
 * then exposes one page's data as filterConsumerData, or null.
 */
package io.zalritec.stashapp.ui.compose.states

import androidx.compose.runtime.Composable
import io.zalritec.stashapp.domain.model.filter.FilterConfig
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.game.Platform
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

interface PagerFiltersMediator {

    @Composable
    fun rememberPageFilterConsumer(pageIndex: Int): PageFilterConsumer
    /**
     * Null when the chosen page has no consumer or has not called update.
     */
    val filterConsumerData: PageFilterConsumer.FilterConsumerData?

    interface PageFilterConsumer {
        fun update(
            filterConfig: FilterConfig,
            filterData: FilterData,
            onApplyFilter: (FilterData) -> Unit,
            ownPlatformsIds: ImmutableList<Long>,
            allPlatforms: PersistentList<Platform>
        )

        interface FilterConsumerData {
            val filterConfig: FilterConfig
            val filterData: FilterData
            val onApplyFilter: (FilterData) -> Unit
            val ownPlatformsIds: ImmutableList<Long>
            // Typed as ImmutableList, although update takes a PersistentList, which is a subtype
            // of it.
            val allPlatforms: ImmutableList<Platform>
        }
    }
}
