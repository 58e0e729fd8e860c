/*
 * Draws the bottom sheet body for the event detail screen. When the sheet's content type is the
 * games filter, it shows a filter sheet with release date and game name sort options and the
 * current filter data. A chosen filter goes to onFilterChange, and then the sheet type is cleared.
 * When there is no type, nothing is drawn.
 */
package io.zalritec.stashapp.ui.event.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.zalritec.stashapp.domain.model.filter.FilterConfig
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.ui.compose.components.filter.Filters2Sheet
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState

class FilterSheetContent(
    private val state: MultiTypeModalBottomSheetState<BottomSheetType>,
    private val filterData: FilterData,
    private val onFilterChange: (FilterData) -> Unit
) {
    /**
     * This is an operator extension on ColumnScope, so a caller invokes it from inside a column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        when(state.contentType) {
            BottomSheetType.GamesFilter -> {
                // Remembered, so the same config is kept across recompositions.
                val filterConfig = remember {
                    FilterConfig(
                        sortFields = listOf(
                            SortField.RELEASE_DATE,
                            SortField.GAME_NAME
                        )
                    )
                }
                // onFilterChange runs before clearType, so the new filter is handed over before
                // the sheet content goes away.
                Filters2Sheet(
                    config = filterConfig,
                    filterData = filterData,
                    onFilterChange = {
                        onFilterChange(it)
                        state.clearType()
                    },
                )
            }
            null -> Unit
        }
    }
}
