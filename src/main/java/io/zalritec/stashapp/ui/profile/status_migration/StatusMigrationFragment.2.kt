package io.zalritec.stashapp.ui.profile.status_migration

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.jakewharton.processphoenix.ProcessPhoenix
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.showToastResource
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.states.rememberMultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.profile.status_migration.model.StatusMigrationEffect
import io.zalritec.stashapp.ui.profile.status_migration.model.StatusMigrationUiEvent
import io.zalritec.stashapp.ui.profile.status_migration.model.StatusMigrationUiState
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@Composable
fun StatusItem(
    status: GameStatus,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Animates between primary and surface whenever selected changes, instead of switching
    // instantly.
    val color = animateColorAsState(
        targetValue = if (selected) MaterialTheme.colors.primary
        else MaterialTheme.colors.surface,
        label = "StatusItemColor"
    )
    val colors = LocalExtraColors.current
    Row(
        modifier = modifier
            .height(56.dp)
            .clip(MaterialTheme.shapes.medium)
            .drawWithContent {
                // The background is painted before the content so the icon and text stay on top.
                // Reading color.value here, in the draw phase, lets each animation frame redraw
                // without recomposing the Row.
                drawRect(color.value)
                drawContent()
            }
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Icon(
            modifier = Modifier
                .size(24.dp),
            painter = painterResource(id = status.iconRes),
            contentDescription = stringResource(id = status.titleRes),
            tint = colors.primaryElement
        )
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(id = status.titleRes),
            color = colors.primaryElement,
            style = MaterialTheme.typography.subtitle1
        )
    }
}

@Composable
fun StatusTabs(
    status: GameStatus,
    fromSelected: Boolean,
    toSelected: Boolean,
    onFromClick: () -> Unit,
    onToClick: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Both items show the same status; only their selection flag and click handler differ.
        StatusItem(
            modifier = Modifier.weight(1f),
            status = status,
            onClick = onFromClick,
            selected = fromSelected
        )
        // The weights add up to 2.4, so each item gets 1/2.4 ≈ 41.7% of the width and the gap gets
        // 0.4/2.4 ≈ 16.7%.
        Spacer(Modifier.weight(0.4f))
        StatusItem(
            modifier = Modifier.weight(1f),
            status = status,
            onClick = onToClick,
            selected = toSelected,
        )
    }
}

@Composable
fun StatusMigrationScreen(
    modifier: Modifier = Modifier,
    model: StatusMigrationViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    launchOnKeys(Unit) {
        model.onScreenShown()
    }
    // Keyed on Unit, so effects are collected for as long as this composable stays in composition
    // and are not restarted on recomposition.
    LaunchedEffect(Unit) {
        launch {
            model.effects.collect { uiEffect ->
                currentCoroutineContext().ensureActive()
                when (uiEffect) {
                    StatusMigrationEffect.SomeError -> {
                        context.showToastResource(R.string.some_error)
                    }

                    StatusMigrationEffect.Restart -> {
                        // Restarts the whole app process, so any state held in this screen is
                        // lost.
                        ProcessPhoenix.triggerRebirth(context)
                    }
                }
            }
        }
    }
    // Every new uiState value recomposes the bottom sheet.
    val state by model.uiState.collectAsState()
    StatusMigrationBottomSheet(
        state = state,
        onAction = model::handleEvent,
        modifier = modifier
    )
}

@Composable
fun StatusMigrationBottomSheet(
    state: StatusMigrationUiState,
    onAction: (StatusMigrationUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val backDispatcher = currentOnBackPressedDispatcher()
    val sheetState = rememberMultiTypeModalBottomSheetState()
    val modalBottomSheetState = sheetState.modalState
    // The sheet content and the main content share one sheetState, so either side can open or
    // close the sheet.
    ModalBottomSheetLayout(
        sheetContent = { BottomSheetContent(sheetState, onAction) },
        sheetState = modalBottomSheetState,
        // Only the top corners stay rounded
        sheetShape = MaterialTheme.shapes.large.copy(
            bottomStart = ZeroCornerSize,
            bottomEnd = ZeroCornerSize
        ),
        sheetBackgroundColor = MaterialTheme.colors.surface,
        content = {
            StatusMigrationContent(
                modifier = modifier,
                backDispatcher = backDispatcher,
                state = state,
                onAction = onAction,
                sheetState = sheetState
            )
        }
    )
}
