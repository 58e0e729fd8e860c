/*
 * Holds the state of one review's detail screen. It is created through AssistedFactory with a game
 * slug and user login, and it starts loading in init. uiState moves from InitialLoading to
 * ReviewDetailData once GetReviewInteractor returns. Later, changeLike replaces that state with
 * the ReviewData returned by the like interactor. Both writes go to the same Compose MutableState
 * that the dialog reads during composition.
 */
package io.zalritec.stashapp.ui.review.detail

import androidx.compose.runtime.mutableStateOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.game.ChangeReviewLikeInteractor
import io.zalritec.stashapp.domain.interactors.review.GetReviewInteractor
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.ui.review.detail.model.ReviewDetailUiState

@HiltViewModel(assistedFactory = ReviewDetailViewModel.AssistedFactory::class)
class ReviewDetailViewModel @AssistedInject constructor(
    @Assisted val gameSlug: String,
    @Assisted val userLogin: String,
    private val getReviewInteractor: GetReviewInteractor,
    private val changeReviewLikeInteractor: ChangeReviewLikeInteractor,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * A Compose MutableState rather than a flow, so composables that read value recompose on each
     * assignment.
     */
    val uiState = mutableStateOf<ReviewDetailUiState>(ReviewDetailUiState.InitialLoading)

    init {
        launch {
            val reviewData = getReviewInteractor(gameSlug, userLogin)
            uiState.value = ReviewDetailUiState.ReviewDetailData(reviewData)
        }
    }

    fun changeLike(data: ReviewData) {
        launch {
            // The new value is the inverse of the liked flag in the data the caller passed: for
            // example, true sends false to the interactor.
            val newLikeValue = !data.likeInfo.isLiked
            val userId = data.user.id
            val gameId = data.game.id
            // The like is addressed by the review author's user id and the game id.
            val updated = changeReviewLikeInteractor.changeLike(newLikeValue, userId, gameId)
            uiState.value = ReviewDetailUiState.ReviewDetailData(updated)
            // Analytics records an event only when the returned data is liked, so an unlike logs
            // nothing.
            if (updated.likeInfo.isLiked)
                analyticsManager.logLikeClick("review")
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(gameSlug: String, userLogin: String): ReviewDetailViewModel
    }

    companion object
}
