/*
 * Holds one event, a filter for its games and a paged list of those games. Each paging source the
 * factory builds loads games for the event's id and reads the current filter when it loads.
 * Changing the filter or refreshing invalidates the factory, so the pager builds a new source and
 * loads again. When the event has no games, no pager is built and one empty page is emitted. The
 * pager's flow is passed through the synchronizer's syncPager in viewModelScope before it is
 * exposed.
 */
package io.zalritec.stashapp.ui.event.detail

import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.core.utils.extentions.firstNotNull
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.game.GetGameListInteractor
import io.zalritec.stashapp.domain.interactors.tools.GridSizeInteractor
import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.sync.GameReviewSyncronizer
import io.zalritec.stashapp.ui.game.list.GameListPagingSource
import io.zalritec.stashapp.utils.paged.PagedUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

@HiltViewModel(assistedFactory = EventDetailViewModel.AssistedFactory::class)
class EventDetailViewModel @AssistedInject constructor(
    @Assisted
    private val event: Event,
    val analyticsManager: AnalyticsManager,
    syncronizer: GameReviewSyncronizer,
    interactor: GetGameListInteractor,
    gridSizeInteractor: GridSizeInteractor,
) : BaseViewModel() {

    /**
     * This is private and no method here assigns it again, so eventFlow keeps the event given to
     * create.
     */
    private val mutableEvent = MutableStateFlow(event)
    val eventFlow = mutableEvent.asStateFlow()

    /**
     * Until updateFilterData is called, the first load sorts by game name.
     */
    private val mutableFilter = MutableStateFlow(FilterData(sortField = SortField.GAME_NAME))
    val filterFlow = mutableFilter.asStateFlow()

    // Each new paging source reads the current filter when it loads
    private val pagingSourceFactory = InvalidatingPagingSourceFactory {
        // This uses the id of the constructor's event, not eventFlow.
        GameListPagingSource(GameListType.EventGames(event.id), { filterFlow.firstNotNull() }, interactor)
    }

    /**
     * gamesCount is checked once, at construction. With 0 the factory is never used, so refresh
     * and updateFilterData have no source to reload.
     */
    val pagingFlow = if (event.gamesCount > 0) {
        syncronizer.syncPager(
            scope = viewModelScope,
            pagingFlow = Pager(
                config = PagedUtil.pagingConfig,
                pagingSourceFactory = pagingSourceFactory,
            ).flow
        )
    } else {
        flowOf(
            PagingData.from(emptyList<GameWithReview>())
        )
    }

    /**
     * Collection starts as soon as the model exists, and the value is 2 until the interactor
     * emits.
     */
    val gridSizeState =
        gridSizeInteractor.getGridSize().stateIn(viewModelScope, SharingStarted.Eagerly, 2)

    fun logScreenView() {
        // The event's slug is sent along with the screen view.
        analyticsManager.logPrefixedEvent("event_detail", "screen_view", mapOf("slug" to event.slug))
    }

    /**
     * The games are asked for again from the first page with the new filter.
     */
    fun updateFilterData(filterData: FilterData) {
        // The filter is set before invalidating, so the source built after invalidation reads the
        // new value.
        mutableFilter.value = filterData
        pagingSourceFactory.invalidate()
    }

    fun refresh() {
        // The current filter is kept; only the pages are loaded again.
        pagingSourceFactory.invalidate()
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        /**
         * Hilt supplies the other constructor arguments, and the caller passes the event.
         */
        fun create(event: Event): EventDetailViewModel
    }
}
