/*
 * Backs a review list for one game and one list type. A Pager loads pages through loadReviews,
 * which reads the current filter on every page request. The cached paged flow is then combined
 * with this game's blocked review keys, so blocked entries drop out before syncPager wraps the
 * result. Changing the filter invalidates the paging source factory, which makes a new source
 * reload with the new sort. Block, like and report actions run as coroutines in viewModelScope and
 * hand off to interactors, while analytics events are logged for screen views and for likes.
 */
package io.zalritec.stashapp.ui.review.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import androidx.paging.filter
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.account.SendReportInteractor
import io.zalritec.stashapp.domain.interactors.game.ChangeReviewLikeInteractor
import io.zalritec.stashapp.domain.interactors.review.BlockReviewInteractor
import io.zalritec.stashapp.domain.interactors.review.GetBlockedReviewsFlowInteractor
import io.zalritec.stashapp.domain.interactors.review.GetReviewsInteractor
import io.zalritec.stashapp.domain.model.Reason
import io.zalritec.stashapp.domain.model.Report
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.domain.model.review.ReviewListType
import io.zalritec.stashapp.domain.sync.ReviewLikeInfoSyncronizer
import io.zalritec.stashapp.utils.ViewModelFactory
import io.zalritec.stashapp.utils.paged.BasePagingSource
import io.zalritec.stashapp.utils.paged.PagedUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.paging.InvalidatingPagingSourceFactory

class ReviewsViewModel @AssistedInject constructor(
    @Assisted val reviewListType: ReviewListType,
    @Assisted val gameId: Long,
    getReviewsInteractor: GetReviewsInteractor,
    private val sendReportInteractor: SendReportInteractor,
    private val changeReviewLikeInteractor: ChangeReviewLikeInteractor,
    blockedReviewsFlowInteractor: GetBlockedReviewsFlowInteractor,
    private val blockReviewInteractor: BlockReviewInteractor,
    syncronizer: ReviewLikeInfoSyncronizer,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Starts with relevance sorting; any field still null here is filled in by loadReviews with
     * RELEVANCE or DESC.
     */
    private val filterState = MutableStateFlow(
        FilterData(
            sortField = SortField.RELEVANCE
        )
    )

    val filters = filterState.asStateFlow()

    // Only the blocked review keys that belong to this game ("<gameId>_...")
    val blockedReviewIds = blockedReviewsFlowInteractor()
        .map { data ->
            data.filter { it.startsWith("${gameId}_") }.toSet()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    /**
     * Each invalidate() drops the current source, and this lambda builds a fresh BasePagingSource
     * whose loads read filters.value at request time, so the new source picks up the latest
     * filter.
     */
    val pagingSourceFactory = InvalidatingPagingSourceFactory {
        BasePagingSource { offset: Int, limit: Int ->
            loadReviews(getReviewsInteractor, offset, limit)
        }
    }

    /**
     * cachedIn comes before combine, so a change in the blocked set re-filters the cached pages
     * instead of reloading them from the repository.
     */
    val reviews = syncronizer.syncPager(
        viewModelScope,
        Pager(
            PagedUtil.pagingConfig,
            pagingSourceFactory = pagingSourceFactory,
        ).flow.cachedIn(viewModelScope).combine(blockedReviewIds) { data, ids ->
            if (ids.isEmpty()) {
                // With no blocked keys, the page data passes through unchanged and no per-item
                // filter is added.
                data
            }
            else {
                data.filter {
                    // Items are matched by their key against the game-prefixed blocked keys; for
                    // example, with gameId 7, any blocked key starting "7_" that equals a review's
                    // key hides that review.
                    ids.contains(it.key).not()
                }
            }
        }
    )

    /**
     * The new filter is read by the next paging source, so the list is reloaded with it.
     */
    fun updateFilterData(data: FilterData) {
        filterState.value = data
        pagingSourceFactory.invalidate()
    }

    fun logScreenView() {
        analyticsManager.logEvent(
            "reviews",
            "screen_view",
            mapOf("list_type" to reviewListType.key, "game_id" to gameId)
        )
    }

    fun blockReview(review: ReviewData) = viewModelScope.launch {
        blockReviewInteractor.invoke(review.key)
    }

    fun changeLike(review: ReviewData) = viewModelScope.launch {
        // Sends the opposite of the state shown on screen, so a liked review is sent false. The
        // review is identified by its author's user id together with this game id.
        val updatedReview = changeReviewLikeInteractor.changeLike(
            newIsLikedState = !review.likeInfo.liked,
            reviewId = review.user.id,
            gameId = gameId
        )
        // Uses the state returned by the interactor, so only likes are logged and unlikes are not.
        if (updatedReview.likeInfo.liked) {
            analyticsManager.logLikeClick("review")
        }
    }

    fun sendReport(review: ReviewData, reason: Reason, message: String?) =
        viewModelScope.launch {
            // Builds the report from the author's id and the review's own game id, not from this
            // view model's gameId.
            sendReportInteractor.toolsRepository.sendReport(
                Report.Review(
                    userId = review.user.id,
                    gameId = review.game.id,
                    reason = reason,
                    message = message
                )
            )
        }

    /**
     * offset and limit come from BasePagingSource, and list type and game id are fixed for the
     * life of the view model.
     */
    private suspend fun loadReviews(
        getReviewsInteractor: GetReviewsInteractor,
        offset: Int,
        limit: Int
    ) = filters.value.let { filter ->
        getReviewsInteractor.gameRepository.getReviews(
            listType = reviewListType.key,
            gameId = gameId,
            sortField = filter.sortField ?: SortField.RELEVANCE,
            sortDirection = filter.sortDirection
                ?: SortField.SortDirection.DESC,
            offset = offset,
            limit = limit
        )
    }

    /**
     * Dagger generates this factory; it supplies the two assisted values and injects every other
     * constructor argument.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            reviewListType: ReviewListType,
            gameId: Long
        ): ReviewsViewModel
    }

    companion object

    /**
     * Keeps the assisted arguments so that ViewModelFactory can build the view model later through
     * createViewModel.
     */
    class Factory(
        private val assistedFactory: AssistedFactory,
        private val reviewListType: ReviewListType,
        private val gameId: Long
    ) : ViewModelFactory<ReviewsViewModel>() {
        override fun createViewModel(): ReviewsViewModel {
            return assistedFactory.create(reviewListType, gameId)
        }
    }
}
