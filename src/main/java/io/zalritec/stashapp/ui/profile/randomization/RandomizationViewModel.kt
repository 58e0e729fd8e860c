/*
 * Drives the random-game screen: onEvent turns each UI event into either an update of the
 * immutable state in mutableUiState or a one-off effect for navigation, sharing or an error
 * message. A randomize click clears the previous game and error, raises the animation flag and
 * launches an interactor call for WANT games using the current released and owned flags. The
 * animation flag is lowered only by a later AnimationComplete event, whenever the result arrives.
 * Share and game clicks act on the game currently held in state and do nothing while it is null.
 */
package io.zalritec.stashapp.ui.profile.randomization

import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.domain.model.result.NetworkError
import io.zalritec.stashapp.core.domain.model.result.Result
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.game.GetRandomGameInteractor
import io.zalritec.stashapp.domain.model.DefinedError
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.ui.compose.model.UiText
import io.zalritec.stashapp.ui.profile.randomization.model.RandomizationUiEffect
import io.zalritec.stashapp.ui.profile.randomization.model.RandomizationUiEffect.OpenGameDetail
import io.zalritec.stashapp.ui.profile.randomization.model.RandomizationUiEffect.OpenGameShare
import io.zalritec.stashapp.ui.profile.randomization.model.RandomizationUiEffect.ShowErrorMessage
import io.zalritec.stashapp.ui.profile.randomization.model.RandomizationUiEvent
import io.zalritec.stashapp.ui.profile.randomization.model.RandomizationUiState
import io.zalritec.stashapp.utils.extension.networkErrorToText
import kotlinx.coroutines.flow.update

class RandomizationViewModel(
    val randomGameInteractor: GetRandomGameInteractor,
    val analyticsManager: AnalyticsManager,
) : MviViewModel<RandomizationUiState, RandomizationUiEvent, RandomizationUiEffect>(
    RandomizationUiState.DEFAULT
) {

    override fun onEvent(event: RandomizationUiEvent) {
        when (event) {
            RandomizationUiEvent.ScreenLoad -> analyticsManager.logScreenView("randomization")
            is RandomizationUiEvent.FilterChange -> mutableUiState.update {
                it.copy(
                    released = event.released,
                    owned = event.owned,
                )
            }
            RandomizationUiEvent.RandomizeClick -> {
                analyticsManager.logEvent("randomization", "randomize_click", null)
                // Clearing randomGame and errorMessage first keeps the previous game or
                // empty-state text from showing during the new animation.
                mutableUiState.update {
                    it.copy(
                        playAnimation = true,
                        randomGame = null,
                        errorMessage = null,
                    )
                }
                launchInScope({
                    val status = GameStatus.WANT
                    // The flags are read from state when the coroutine body runs, so a
                    // FilterChange handled before that point is included in the request.
                    val released = uiState.value.released
                    val owned = uiState.value.owned
                    val data = FilterData(status = status, owned = owned, released = released)
                    val result = randomGameInteractor(data)
                    when (result) {
                        is Result.Success -> {
                            mutableUiState.update { it.copy(randomGame = result.data) }
                        }
                        is Result.Failure -> when (val error = result.error) {
                            // An empty match is kept in state as errorMessage until the next
                            // randomize, while network and other failures go out once as effects
                            // and leave state untouched.
                            DefinedError.GAME_NOT_FOUND -> mutableUiState.update {
                                it.copy(errorMessage = UiText.StringResourceId(R.string.empty_state_random_game))
                            }
                            is NetworkError -> emitEffect(
                                ShowErrorMessage(error.networkErrorToText())
                            )
                            else -> emitEffect(
                                ShowErrorMessage(UiText.StringResourceId(R.string.unexpected_error))
                            )
                        }
                    }
                })
            }
            RandomizationUiEvent.AnimationComplete -> {
                mutableUiState.update {
                    it.copy(playAnimation = false)
                }
                analyticsManager.logEvent("randomization", "complete", null)
            }
            RandomizationUiEvent.ShareClick -> {
                val data = uiState.value.randomGame
                // Without a drawn game the click is neither logged nor forwarded; the share title
                // follows the current flags, e.g. released=true, owned=false gives the
                // released-only title.
                if (data != null) {
                    analyticsManager.logEvent("randomization", "share_click", null)
                    emitEffect(
                        OpenGameShare(uiState.value.title, data)
                    )
                }
            }
            RandomizationUiEvent.GameClick -> uiState.value.randomGame?.let {
                emitEffect(OpenGameDetail(it))
            }
        }
    }

}
