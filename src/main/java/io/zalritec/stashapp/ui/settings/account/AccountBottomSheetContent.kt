package io.zalritec.stashapp.ui.settings.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.components.AlertBottomSheetText
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.utils.rememberDebouncedActionWithArg
import io.zalritec.stashapp.ui.settings.account.components.ChoosePlatformsSheet
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiState

@Composable
fun ColumnScope.AccountBottomSheetContent(
    sheetState: MultiTypeModalBottomSheetState<BottomSheetType>,
    data: AccountSettingsUiState.Data,
    onAction: (AccountSettingsAction) -> Unit,
) {
    // contentType is null while no sheet type is set, and that case draws nothing.
    when (val contentType = sheetState.contentType) {
        // Sign-out is dispatched only from onConfirm; dismissing just hides the sheet.
        BottomSheetType.SignOutConfirmation -> AlertBottomSheetText(
            title = stringResource(R.string.sign_out_dialog_title),
            message = stringResource(R.string.sign_out_dialog_message),
            confirmButtonText = stringResource(R.string.sign_out),
            cancelButtonText = stringResource(R.string.cancel),
            onDismiss = { sheetState.hide() },
            onConfirm = {
                sheetState.hide()
                onAction(AccountSettingsAction.SignOut)
            },
        )
        is BottomSheetType.ChoosePlatforms -> ChoosePlatformsSheet(
            platformsToChoose = data.platforms,
            currentChosen = contentType.platforms,
            onSelect = rememberDebouncedActionWithArg {
                // The selection is saved before the sheet hides, the same order as sign-out;
                // contentType.platforms are the ones shown as already chosen.
                onAction(AccountSettingsAction.SavePlatforms(it))
                sheetState.hide()
            },
        )
        null -> {}
    }
}
