/*
 * Picks the body of the account screen's modal sheet from the sheet state's current content type.
 * The sign-out type shows a confirm/cancel alert. Both of its buttons clear the type, and only
 * confirm then sends SignOut. The platforms type shows a chooser with the saved names as the
 * current selection and every offered platform as the options. It maps the picked names back to
 * Platform objects before sending ApplyPlatformsClick. With no type set, nothing is drawn.
 */
package io.zalritec.stashapp.ui.settings.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.components.AlertBottomSheet
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.utils.rememberDebouncedActionWithArg
import io.zalritec.stashapp.ui.settings.account.components.ChoosePlatformsSheet
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiEvent
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiState
import kotlinx.collections.immutable.toPersistentList

@Composable
fun ColumnScope.AccountBottomSheetContent(
    sheetState: MultiTypeModalBottomSheetState<BottomSheetType>,
    data: AccountSettingsUiState.Data,
    onAction: (AccountSettingsUiEvent) -> Unit,
) {
    // Binding contentType lets the ChoosePlatforms branch read its platforms through a smart cast.
    when (val contentType = sheetState.contentType) {
        BottomSheetType.SignOutConfirmation -> AlertBottomSheet(
            title = stringResource(R.string.sign_out_dialog_title),
            message = stringResource(R.string.sign_out_dialog_message),
            heading = stringResource(R.string.sign_out),
            caption = stringResource(R.string.cancel),
            onDismiss = { sheetState.clearType() },
            onConfirm = {
                sheetState.clearType()
                onAction(AccountSettingsUiEvent.SignOut)
            },
        )
        is BottomSheetType.ChoosePlatforms -> ChoosePlatformsSheet(
            currentPlatformsNames = data.platforms,
            allPlatformsNames = contentType.platforms.map { it.name }.toPersistentList(),
            updateSelectedPlatforms = rememberDebouncedActionWithArg {
                // The selection is saved before the sheet hides, the same order as sign-out;
                // contentType.platforms are all the platforms the chips show.
                onAction(AccountSettingsUiEvent.ApplyPlatformsClick(contentType.platforms.filter { platform -> platform.name in it }.toPersistentList()))
                sheetState.clearType()
            },
        )
        null -> {}
    }
}
