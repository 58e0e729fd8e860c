/*
 * Models each screen of the catalog filter flow as one state type, and each state gives the top
 * bar its title and whether a clear action applies. Init is the placeholder shown before the first
 * load. FullFilterUiState holds the sort fields with their selection and direction, the filter
 * fields with their value text and option count, and the search query. FilterFieldOptionsUiState
 * holds one field's options. GameCatalogUiState holds the paged game flow and the filter data
 * behind it.
 */
package io.zalritec.stashapp.ui.search.filter.model

import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.PagingData
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.FilterField
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.ui.compose.model.UiText
import kotlinx.coroutines.flow.Flow

sealed interface CatalogFilterUiState : UiState {

    val title: UiText

    val isHasFilters: Boolean

    data object Init : CatalogFilterUiState {

        override val isHasFilters: Boolean
            get() = false

        /**
         * A single empty text, so every read of Init's title returns the same object.
         */
        val empty = UiText.DynamicString("")

        override val title: UiText
            get() = empty
    }

    data class FullFilterUiState(
        val sortFields: ArrayList<SelectableSortField>,
        val filterFields: ArrayList<ValuableFilterField>,
        val searchQuery: TextFieldValue,
        override val isHasFilters: Boolean
    ) : CatalogFilterUiState {

        override val title: UiText = UiText.StringResourceId(2132018004)

        data class ValuableFilterField(
            val filterField: FilterField,
            val valueText: UiText,
            val optionsCount: Int
        )

        data class SelectableSortField(
            val sortField: SortField,
            val isSelected: Boolean,
            val direction: SortField.SortDirection
        )
    }

    data class GameCatalogUiState constructor(
        val gamesFlow: Flow<PagingData<GameWithReview>>,
        val filterData: FilterData
    ) : CatalogFilterUiState {

        /**
         * Computed once at construction; any nonzero count of active filters, such as 2, turns on
         * the clear action.
         */
        override val isHasFilters: Boolean = filterData.countActiveFilters() != 0

        override val title: UiText = UiText.StringResourceId(2132018007)
    }

    /**
     * Options are typed as Any, but the screen casts each element to FilterFieldOption, so any
     * other element type fails at runtime.
     */
    data class FilterFieldOptionsUiState(
        val filterField: FilterField,
        val multiSelectEnable: Boolean = true,
        val options: ArrayList<Any>
    ) : CatalogFilterUiState {
        /**
         * Always false, so no clear action appears while options are being picked.
         */
        override val isHasFilters: Boolean
            get() = false

        override val title: UiText = UiText.StringResourceId(filterField.titleStringId)
    }
}
