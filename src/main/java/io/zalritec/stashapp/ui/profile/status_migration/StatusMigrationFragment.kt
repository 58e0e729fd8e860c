/*
 * Shows a full-screen Compose page, hosted in a Hilt fragment, for moving games from one status to
 * another. StatusMigrationScreen gets the view model, reports the screen load, turns one-shot
 * effects into a toast or an app restart, and passes the collected state down.
 * StatusMigrationBottomSheet wraps the page in a modal sheet. The page and the sheet content share
 * one MultiTypeModalBottomSheetState: the page's migration button hands it to
 * ConfirmGamesMigrationAction, and confirming in the sheet clears its type and sends
 * StartMigrationClick. Each status row is drawn by StatusTabs as two StatusItem cells, and every
 * tap becomes an event sent back to the view model.
 */
package io.zalritec.stashapp.ui.profile.status_migration

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.text.AnnotatedString
import io.zalritec.stashapp.ui.compose.components.AlertBottomSheet
import io.zalritec.stashapp.ui.compose.components.CircleIconButton
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Text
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

/**
 * Hosts StatusMigrationScreen as the fragment's Compose content; Hilt injection comes from the
 * generated Hilt_ base class.
 */
@AndroidEntryPoint
class StatusMigrationFragment : Hilt_StatusMigrationFragment() {

    @Composable
    override fun renderFragmentContent() {
        StatusMigrationScreen()
    }
}

/**
 * Draws one tappable cell with a status icon and its title, and fades the background between
 * primary and surface whenever selected changes.
 */
@Composable
fun StatusItem(
    status: GameStatus,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Kept as a State and read only inside the draw lambda below, so each animation frame redraws
    // the cell without recomposing it.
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
                // Paints the animated background first and then the icon and text on top; because
                // clip comes earlier in the modifier chain, the rectangle keeps the medium rounded
                // shape.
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

/**
 * Both cells show the same status, and only their selection flags and click callbacks differ.
 */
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
        StatusItem(
            modifier = Modifier.weight(1f),
            status = status,
            onClick = onFromClick,
            selected = fromSelected
        )
        // With weights 1, 0.4 and 1, each cell gets 1/2.4 of the row width and the gap gets the
        // rest, so a 360 dp row splits into 150, 60 and 150 dp.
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
    // Sends ScreenLoad, which the view model only logs as an analytics screen view.
    launchOnKeys(Unit) {
        model.handleEvent(StatusMigrationUiEvent.ScreenLoad)
    }
    // Keyed on Unit, so effect collection starts once when the screen enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        launch {
            // ensureActive drops an effect that arrives after the scope was cancelled, so a screen
            // that has already left fires no toast or restart.
            model.effects.collect { uiEffect ->
                currentCoroutineContext().ensureActive()
                when (uiEffect) {
                    StatusMigrationEffect.SomeError -> {
                        context.showToastResource(R.string.some_error)
                    }

                    StatusMigrationEffect.Restart -> {
                        // Restarts the whole app process through ProcessPhoenix, so the app starts
                        // again after the migration.
                        ProcessPhoenix.triggerRebirth(context)
                    }
                }
            }
        }
    }
    // Each new value of the view model's uiState flow recomposes the page with that state.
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
    // This single sheet state is passed to both the sheet content and the page, so a type set from
    // the page decides what the sheet shows.
    val sheetState = rememberMultiTypeModalBottomSheetState<BottomSheetType>()
    val modalBottomSheetState = sheetState.sheetState
    ModalBottomSheetLayout(
        sheetContent = { MigrationSheetContent(sheetState, onAction) },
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

/**
 * The confirmation that starts the migration; an empty sheet has a placeholder.
 */
@Composable
internal fun MigrationSheetContent(
    sheetState: MultiTypeModalBottomSheetState<BottomSheetType>,
    onAction: (StatusMigrationUiEvent) -> Unit,
) {
    // Confirm clears the type before sending StartMigrationClick, while Dismiss only clears it, so
    // the migration starts only from Confirm.
    when (sheetState.contentType) {
        BottomSheetType.GamesMigrationConfirmation -> AlertBottomSheet(
            title = AnnotatedString(stringResource(R.string.migration_confirm_title)),
            message = AnnotatedString(stringResource(R.string.migration_confirm_message)),
            heading = stringResource(R.string.action_continue),
            caption = stringResource(R.string.action_cancel_migration),
            onConfirm = {
                sheetState.clearType()
                onAction(StatusMigrationUiEvent.StartMigrationClick)
            },
            onDismiss = { sheetState.clearType() },
            modifier = Modifier.fillMaxWidth(),
        )
        null -> Spacer(Modifier.height(1.dp))
    }
}

/**
 * One row a status: the left item picks it as the source, the right one as the target. The
 * button asks for confirmation first; after a migration the app restarts.
 */
@Composable
internal fun StatusMigrationContent(
    modifier: Modifier,
    backDispatcher: OnBackPressedDispatcher?,
    state: StatusMigrationUiState,
    onAction: (StatusMigrationUiEvent) -> Unit,
    sheetState: MultiTypeModalBottomSheetState<BottomSheetType>,
) {
    // Stacks the header, the status rows and the action button with 12 dp gaps, below the status
    // bar inset and inside 16 dp padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // When the dispatcher is null the back button does nothing; otherwise it takes the
            // same back handling as the system back key.
            CircleIconButton(
                onClick = { backDispatcher?.onBackPressed() },
                iconRes = R.drawable.ic_nav_back,
                color = LocalExtraColors.current.primaryElement,
            )
            Text(
                text = stringResource(R.string.migration_title),
                color = LocalExtraColors.current.primaryElement,
                style = MaterialTheme.typography.h6,
            )
        }
        // Draws one row for each GameStatus constant, in declaration order. A side is highlighted
        // only when its status equals the matching field in the state.
        GameStatus.entries.forEach { status ->
            StatusTabs(
                status = status,
                fromSelected = state.fromStatus == status,
                toSelected = state.toStatus == status,
                onFromClick = { onAction(StatusMigrationUiEvent.FromStatusSelect(status)) },
                onToClick = { onAction(StatusMigrationUiEvent.ToStatusSelect(status)) },
                modifier = Modifier,
            )
        }
        // Takes all the leftover height, so the action button sits at the bottom of the screen.
        Spacer(Modifier.weight(1f))
        // Once a migration finishes, restartEnable stays true, so the button switches to Continue
        // and sends RestartClick.
        if (state.restartEnable) {
            DefaultAppButton(
                text = stringResource(R.string.action_continue),
                onClick = { onAction(StatusMigrationUiEvent.RestartClick) },
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            // Enabled only when both a source and a target status are picked, and it is given the
            // view model's loading flag.
            DefaultAppButton(
                text = stringResource(R.string.migration_title),
                onClick = { ConfirmGamesMigrationAction(sheetState).invoke() },
                modifier = Modifier.fillMaxWidth(),
                enabled = state.fromStatus != null && state.toStatus != null,
                loading = state.loading,
            )
        }
    }
}
