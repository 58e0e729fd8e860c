/*
 * Holds one immutable snapshot of the search screen. Query field, button visibility, progress and
 * error are independent flags. The game list is null or one of two shapes.
 */
package io.zalritec.stashapp.ui.search.model

import androidx.compose.ui.text.input.TextFieldValue
import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.domain.model.SearchListType
import io.zalritec.stashapp.domain.model.filter.FilterGameCategory
import io.zalritec.stashapp.domain.model.game.GameWithReview
import kotlinx.collections.immutable.PersistentList

data class SearchUiState(
    val query: TextFieldValue,
    val queryFieldBackButtonVisible: Boolean,
    val queryFieldClearButtonVisible: Boolean,
    val progressVisible: Boolean,
    val gamesState: GamesState?,
    val error: AppError?,
) : UiState {
    /**
     * `Popular` has only a list. `SearchResult` also carries the selected filter category and list
     * layout, so those exist only once a search has produced results. A null `gamesState` means
     * neither list is present.
     */
    sealed interface GamesState {
        data class Popular(val games: PersistentList<GameWithReview>) : GamesState
        data class SearchResult(
            val games: PersistentList<GameWithReview>,
            val selectedCategory: FilterGameCategory,
            val listType: SearchListType,
        ) : GamesState
    }
}
