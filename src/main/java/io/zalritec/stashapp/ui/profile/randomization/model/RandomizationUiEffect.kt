/*
 * One-off actions the randomization view model asks the screen to perform: show an error message,
 * open sharing for a game with a title string, or open a game's detail page.
 */
package io.zalritec.stashapp.ui.profile.randomization.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.ui.compose.model.UiText

sealed interface RandomizationUiEffect : UiEffect {

    data class ShowErrorMessage(
        val msg: UiText.StringResourceId,
    ) : RandomizationUiEffect

    data class OpenGameShare(
        val title: UiText.StringResourceId,
        val game: Game,
    ) : RandomizationUiEffect

    data class OpenGameDetail(
        val game: Game,
    ) : RandomizationUiEffect

}
