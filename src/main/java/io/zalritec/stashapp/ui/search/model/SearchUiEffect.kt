package io.zalritec.stashapp.ui.search.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect
import io.zalritec.stashapp.domain.model.game.Game

/**
 * One-off actions of the search screen: open the catalogue filter with the query, drop the focus
 * of the query field, or open a game.
 */
sealed interface SearchUiEffect : UiEffect {
    data class OpenFilter(val query: String) : SearchUiEffect
    data object ClearFocus : SearchUiEffect
    data class OpenGame(val game: Game) : SearchUiEffect
}
