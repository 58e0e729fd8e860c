/*
 * Returns a composable sheet body chosen by the sheet's content type: the filter type shows a
 * filter sheet offering four sort fields, and a null type draws nothing.
 */
package io.zalritec.stashapp.ui.review.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.zalritec.stashapp.domain.model.filter.FilterConfig
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.ui.compose.components.filter.Filters2Sheet
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState

fun filterSheetContent(
    sheetState: MultiTypeModalBottomSheetState<BottomSheetType>,
    filterData: FilterData,
    onFilterChange: (FilterData) -> Unit
): @Composable ColumnScope.() -> Unit = {
    when (sheetState.contentType) {
        BottomSheetType.Filter -> {
            // Remembered without keys, so this config is created once and kept while this branch
            // stays in composition.
            val filterConfig = remember {
                FilterConfig(
                    sortFields = listOf(
                        SortField.RELEVANCE,
                        SortField.REVIEW_ADDED_DATE,
                        SortField.LIKES,
                        SortField.USER_SCORE
                    )
                )
            }
            // Keyed on the callback and the sheet state, so the wrapper is rebuilt only when
            // either changes; it calls clearType on the sheet before passing the chosen data on.
            val handler = remember(onFilterChange, sheetState) {
                { filterData: FilterData ->
                    sheetState.clearType()
                    onFilterChange(filterData)
                }
            }
            Filters2Sheet(
                filterConfig,
                filterData,
                handler
            )
        }

        null -> {}
    }
}
