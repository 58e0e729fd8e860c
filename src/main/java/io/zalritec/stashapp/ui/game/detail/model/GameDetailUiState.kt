/*
 * Describes the game detail screen as exactly one of three states: a loaded Data snapshot,
 * Loading, or Error carrying the failure. Each variant implements UiState, and the sealed
 * interface lets a when over the state cover every case without an else branch.
 */
package io.zalritec.stashapp.ui.game.detail.model

import androidx.compose.runtime.State
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.domain.model.base.PagingResult
import io.zalritec.stashapp.domain.model.game.DetailGame
import io.zalritec.stashapp.domain.model.game.GameStatistic
import io.zalritec.stashapp.domain.model.game.RelatedGames
import io.zalritec.stashapp.domain.model.review.ReviewData
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet

sealed interface GameDetailUiState : UiState {

    /**
     * Lets the screen stay in Data while lastReview, customCollections or nativeAd are absent,
     * because those three are nullable.
     */
    data class Data(
        val game: DetailGame,
        val statistic: GameStatistic,
        val similarGames: PersistentList<*>,
        val relatedGames: RelatedGames,
        val lastReview: ReviewData?,
        val followingReviews: PersistentList<ReviewData>,
        val customCollections: PagingResult<*>?,
        val localReviewState: State<*>,
        val shareActionOptions: PersistentSet<*>,
        val needToShowAd: Boolean,
        val nativeAd: NativeAd?,
    ) : GameDetailUiState

    data object Loading : GameDetailUiState

    /**
     * Keeps the Throwable itself rather than a message, so the whole cause is available when this
     * state is shown.
     */
    data class Error(val throwable: Throwable) : GameDetailUiState
}
