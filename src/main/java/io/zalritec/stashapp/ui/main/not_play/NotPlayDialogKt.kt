/*
 * Builds the not-play dialog UI. The content composable reports the show to the view model, then
 * draws a surface whose button stores the shown flag and leaves the screen. The surface needs
 * AppExtraColors from the composition locals and cannot render without it.
 */
package io.zalritec.stashapp.ui.main.not_play

import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.ShareKeyEffect

@Composable
fun NotPlayDialogSurface(
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The safe cast yields null when no extra colors are provided or they are another type, and
    // either case throws instead of drawing with a missing background.
    val appExtraColors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

    Surface(
        modifier = modifier,
        // Rounded top corners only, bottom corners stay square
        shape = MaterialTheme.shapes.large.copy(
            bottomStart = ZeroCornerSize,
            bottomEnd = ZeroCornerSize,
        ),
        color = appExtraColors.background
    ) {
        Button(onClick = onConfirmClick) {
        }
    }
}

@Composable
fun NotPlayDialogContent(
    navController: MutableState<NavController?>,
    modifier: Modifier = Modifier,
    viewModel: NotPlayViewModel = hiltViewModel(),
) {
    // The key array holds only the constant Unit, so no changing value is given to re-trigger the
    // show callback.
    ShareKeyEffect(arrayOf(Unit)) { viewModel.onShown() }
    NotPlayDialogSurface(
        onConfirmClick = {
            viewModel.setNotPlayInfoShown()
            navController.value?.popBackStack()
        },
        modifier = modifier,
    )
}
