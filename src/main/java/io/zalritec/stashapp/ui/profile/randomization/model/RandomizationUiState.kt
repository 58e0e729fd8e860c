/*
 * Immutable state of the randomization screen, starting from DEFAULT with both filters on, no
 * game, no error and no animation.
 */
package io.zalritec.stashapp.ui.profile.randomization.model

import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.ui.compose.model.UiText

data class RandomizationUiState(
    val released: Boolean,
    val owned: Boolean,
    val playAnimation: Boolean,
    val randomGame: Game?,
    val errorMessage: UiText.StringResourceId?,
) : UiState {

    /**
     * Computed in the class body, so copy recomputes it while equals ignores it; the unhandled
     * combination, unreleased but owned, falls to the generic title, e.g. released=false,
     * owned=true gives randomization_random_title.
     */
    val title: UiText.StringResourceId = when {
        released && owned -> UiText.StringResourceId(R.string.randomization_random_released_owned)
        released && !owned -> UiText.StringResourceId(R.string.randomization_random_released)
        !released && !owned -> UiText.StringResourceId(R.string.randomization_random_upcoming)
        else -> UiText.StringResourceId(R.string.randomization_random_title)
    }

    companion object {
        val DEFAULT = RandomizationUiState(
            released = true,
            owned = true,
            playAnimation = false,
            randomGame = null,
            errorMessage = null,
        )
    }
}
