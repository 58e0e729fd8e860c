/*
 * Builds a paged list of reviews for a profile and handles like, block and report actions on
 * single reviews. The profile type, supplied at creation through the assisted factory, picks both
 * the analytics screen name and the paging source. Account profiles page through their own reviews
 * unfiltered, while User profiles also drop reviews whose keys are in the blocked set. Both
 * streams are cached in viewModelScope and passed through the like-info synchronizer, whose output
 * becomes the exposed reviews. Each action launches its interactor in viewModelScope.
 */
package io.zalritec.stashapp.ui.profile.reviews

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
import io.zalritec.stashapp.domain.interactors.review.GetAccountReviewsInteractor
import io.zalritec.stashapp.domain.interactors.review.GetBlockedReviewsFlowInteractor
import io.zalritec.stashapp.domain.interactors.review.GetUserReviewsInteractor
import io.zalritec.stashapp.domain.model.Reason
import io.zalritec.stashapp.domain.model.Report
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.domain.sync.ReviewLikeInfoSyncronizer
import io.zalritec.stashapp.ui.profile.model.ProfileType
import io.zalritec.stashapp.utils.ViewModelFactory
import io.zalritec.stashapp.utils.paged.PagedParams
import io.zalritec.stashapp.utils.paged.PagedUtil
import io.zalritec.stashapp.ui.base.paging.GeneralPagingSource
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ProfileReviewsViewModel @AssistedInject constructor(
    @Assisted val profileType: ProfileType,
    getUserReviewsInteractor: GetUserReviewsInteractor,
    getAccountReviewsInteractor: GetAccountReviewsInteractor,
    val analytics: AnalyticsManager,
    val sendReportInteractor: SendReportInteractor,
    val changeReviewLikeInteractor: ChangeReviewLikeInteractor,
    getBlockedReviewsFlowInteractor: GetBlockedReviewsFlowInteractor,
    val blockReviewInteractor: BlockReviewInteractor,
    reviewLikeInfoSyncronizer: ReviewLikeInfoSyncronizer,
) : BaseViewModel() {
    /**
     * The when is exhaustive over the two ProfileType subtypes, so a new subtype fails to compile
     * here and in reviews until it is handled.
     */
    val screenName = when (profileType) {
        is ProfileType.User -> "user_profile_reviews"
        is ProfileType.Account -> "profile_reviews"
    }

    val reviews = when (profileType) {
        is ProfileType.Account -> {
            // Pager calls this lambda for each new generation, so each refresh starts from a fresh
            // source at offset 0.
            val pager = Pager(PagedUtil.config) {
                GeneralPagingSource(getAccountReviewsInteractor, PagedParams(0, PagedUtil.PAGE_SIZE))
            }

            // cachedIn comes before syncing, so the loaded pages are shared within viewModelScope
            // rather than reloaded for each collector.
            reviewLikeInfoSyncronizer.syncPager(
                scope = viewModelScope,
                pagingFlow = pager.flow
                    .cachedIn(viewModelScope),
            )
        }

        is ProfileType.User -> {
            val pager = Pager(PagedUtil.config) {
                // These Params take user id, page size, then offset 0, an order unlike
                // PagedParams(offset, size) above.
                GeneralPagingSource(getUserReviewsInteractor, GetUserReviewsInteractor.Params(profileType.userId, PagedUtil.PAGE_SIZE, 0))
            }

            // Hide reviews the user has blocked
            val filteredFlow = pager.flow
                .cachedIn(viewModelScope)
                .combine(getBlockedReviewsFlowInteractor()) { pagingData, blockedIds ->
                    if (blockedIds.isEmpty()) pagingData  // быстрый путь, если блокировок нет
                    else pagingData.filter { rev ->
                        rev.key !in blockedIds
                    }
                }

            // Because combine re-runs on every blocked-set emission, a newly blocked key is
            // filtered out of the cached pages without reloading them.
            reviewLikeInfoSyncronizer.syncPager(
                scope = viewModelScope,
                pagingFlow = filteredFlow
            )
        }
    }

    /**
     * Nothing here removes the review from the list; for User profiles it disappears only if the
     * blocked flow emits its key, and Account lists are never filtered.
     */
    fun blockReview(review: ReviewData) {
        viewModelScope.launch {
            blockReviewInteractor(review.key)
        }
    }

    /**
     * The new state is the negation of the liked flag in the passed review, so tapping twice with
     * the same stale object sends the same value twice.
     */
    fun changeLike(review: ReviewData) {
        viewModelScope.launch {
            val result = changeReviewLikeInteractor(
                newIsLikedState = !review.likeInfo.isLiked,
                reviewId = review.user.id,
                gameId = review.game.id,
            )
            // Only a result that ends liked is logged, so unliking records no analytics event.
            if (result.likeInfo.isLiked) {
                analytics.logLikeClick("review")
            }
        }
    }

    fun sendReport(
        review: ReviewData,
        reason: Reason,
        message: String,
    ) {
        viewModelScope.launch {
            // The report identifies the review by its author id and game id, not by review.key.
            sendReportInteractor(
                report = Report.Review(
                    userId = review.user.id,
                    gameId = review.game.id,
                    reason = reason,
                    message = message,
                )
            )
        }
    }

    /**
     * Dagger generates this factory, and profileType is the only argument given at runtime.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(profileType: ProfileType): ProfileReviewsViewModel
    }

    /**
     * Binds one profileType up front so the no-argument createViewModel can build the view model.
     */
    class Factory(
        private val assistedFactory: AssistedFactory,
        private val profileType: ProfileType,
    ) : ViewModelFactory<ProfileReviewsViewModel>() {
        override fun createViewModel(): ProfileReviewsViewModel {
            return assistedFactory.create(profileType)
        }
    }
}
