/*
 * Shows the body of a modal bottom sheet, choosing what to draw from the sheet state's current
 * content type: a filter sheet, a removal confirmation, or actions for one game. Each user choice
 * goes to the owner's callback, and the sheet's type is cleared.
 */
package io.zalritec.stashapp.ui.custom_collection.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.filter.FilterConfig
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.ui.compose.components.AlertBottomSheet
import io.zalritec.stashapp.ui.compose.components.filter.Filters2Sheet
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.utils.rememberDebouncedActionWithArg

class BottomSheetContent(
    private val sheetState: MultiTypeModalBottomSheetState<BottomSheetType>,
    private val filterData: FilterData,
    private val onFilterChange: (FilterData) -> Unit,
    private val onRemoveConfirm: () -> Unit,
    private val onGameAction: (GameWithReview) -> Unit,
) {

    @Composable
    fun ColumnScope.Content() {
        // The value is bound to data so the GameActions branch can read its game. A null type
        // draws nothing.
        when (val data = sheetState.contentType) {
            BottomSheetType.GamesFilter -> {
                // remember keeps one config across recompositions, and only these three sort
                // fields are offered.
                val config = remember {
                    FilterConfig(
                        sortFields = setOf(
                            SortField.ADDED_DATE,
                            SortField.RELEASE_DATE,
                            SortField.GAME_NAME,
                        ),
                    )
                }
                // A new filter is handed to the owner first, and then the type is cleared.
                Filters2Sheet(
                    config = config,
                    filterData = filterData,
                    onFilterChange = {
                        onFilterChange(it)
                        sheetState.clearType()
                    },
                )
            }

            BottomSheetType.RemoveCollectionConfirmation -> {
                // Dismiss only clears the type, while confirm runs the removal callback before
                // clearing it.
                AlertBottomSheet(
                    title = stringResource(R.string.custom_collection_games_remove_alert_title),
                    message = stringResource(R.string.custom_collection_games_remove_alert_message),
                    heading = stringResource(2132017183),
                    caption = stringResource(2132017193),
                    onDismiss = { sheetState.clearType() },
                    onConfirm = {
                        onRemoveConfirm()
                        sheetState.clearType()
                    },
                )
            }

            is BottomSheetType.GameActions -> {
                // Here the type is cleared before the game action runs, which is the reverse of
                // the order in the other branches.
                GameReviewActionSheet(
                    review = data.game,
                    onClick = rememberDebouncedActionWithArg { action: GameWithReview ->
                        sheetState.clearType()
                        onGameAction(action)
                    },
                )
            }

            null -> Unit
        }
    }

}
