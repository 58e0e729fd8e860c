/*
 * Lists every user action the search screen can report to its MVI handler as one sealed type, so a
 * `when` over it can be exhaustive. Actions that need data carry it: the full text field value
 * with selection, the tapped game, the chosen category, or keyboard visibility.
 */
package io.zalritec.stashapp.ui.search.model

import androidx.compose.ui.text.input.TextFieldValue
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent
import io.zalritec.stashapp.domain.model.filter.FilterGameCategory
import io.zalritec.stashapp.domain.model.game.GameWithReview

sealed interface SearchUiEvent : UiEvent {
    /**
     * Carries a `TextFieldValue` rather than a string, so cursor and selection travel with the
     * text.
     */
    data class QueryChanged(val query: TextFieldValue) : SearchUiEvent
    data object ClearQueryFieldClick : SearchUiEvent
    data object BackQueryFieldClick : SearchUiEvent
    data object ListTypeClick : SearchUiEvent
    data object ScrollDownStart : SearchUiEvent
    data object FilterClick : SearchUiEvent
    data class GameClick(val game: GameWithReview) : SearchUiEvent
    data class FilterCategoryClick(val category: FilterGameCategory) : SearchUiEvent
    data class ImeVisibilityChanged(val visible: Boolean) : SearchUiEvent
    data object RetryClick : SearchUiEvent
}
