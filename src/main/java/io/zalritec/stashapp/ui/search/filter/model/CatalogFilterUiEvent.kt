/*
 * Lists the user actions that the catalog filter screen sends to its view model through
 * handleEvent. The object events carry no data. The data classes carry the field clicked, the new
 * query text with its cursor and selection, the chosen sort field, or a field's selected option
 * values.
 */
package io.zalritec.stashapp.ui.search.filter.model

import androidx.compose.ui.text.input.TextFieldValue
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent
import io.zalritec.stashapp.domain.model.filter.FilterField

sealed interface CatalogFilterUiEvent : UiEvent {

    data object BackClick : CatalogFilterUiEvent

    data object ScreenLoad : CatalogFilterUiEvent

    data object FiltersClick : CatalogFilterUiEvent

    data object ShowResultClick : CatalogFilterUiEvent

    data object ClearClick : CatalogFilterUiEvent

    /**
     * selectedOptions holds the raw option values taken from the options screen.
     */
    data class ApplyFilterOptionsClick(
        val field: FilterField,
        val selectedOptions: ArrayList<Any>
    ) : CatalogFilterUiEvent

    data class SearchQueryChanged(val query: TextFieldValue) : CatalogFilterUiEvent

    data class FilterFieldClick(val field: FilterField) : CatalogFilterUiEvent

    data class SortFiledClick(
        val field: CatalogFilterUiState.FullFilterUiState.SelectableSortField
    ) : CatalogFilterUiEvent
}
