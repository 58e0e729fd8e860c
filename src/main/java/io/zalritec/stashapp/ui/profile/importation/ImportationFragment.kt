/*
 * Drives a screen for connecting a Steam account and importing its games. ImportationScreen sends
 * ScreenLoad on entry, turns view-model effects into toasts or back navigation, and listens for
 * the activity's new intents to catch the return from the Steam login. The connect button opens
 * the connect URL in a custom tab; when the browser comes back with an intent whose data starts
 * with the redirect address, the query part goes to the view model as ConnectSteam.
 * importationScaffold draws everything from ImportationUiState and sends clicks back as
 * ImportationUiEvent. The private extensions at the end map state and progress fields to what the
 * composables show.
 */
package io.zalritec.stashapp.ui.profile.importation

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.core.util.Consumer
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.showToastMessage
import io.zalritec.stashapp.domain.model.importation.ImportProgress
import io.zalritec.stashapp.domain.model.user.Account
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.components.CircleIconButton
import io.zalritec.stashapp.ui.compose.components.dropdown.StashDropdownMenu
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.profile.importation.model.ImportationUiEffect
import io.zalritec.stashapp.ui.profile.importation.model.ImportationUiEvent
import io.zalritec.stashapp.ui.profile.importation.model.ImportationUiState
import io.zalritec.stashapp.utils.Constants
import io.zalritec.stashapp.utils.UrlUtil
import io.zalritec.stashapp.utils.extension.findActivity
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Fragment host whose only job is to render ImportationScreen with its own view model.
 */
@AndroidEntryPoint
class ImportationFragment : Hilt_ImportationFragment() {

    /**
     * viewModels() scopes the instance to this fragment, so it lives through configuration changes
     * and is shared by every recomposition.
     */
    private val viewModel: ImportationViewModel by viewModels()

    @Composable
    override fun renderFragmentContent() {
        ImportationScreen(viewModel = viewModel)
    }
}

/**
 * Wires state, one-shot effects and the Steam redirect to the stateless importationScaffold; all
 * side effects of the screen live here rather than in the scaffold.
 */
@Composable
fun ImportationScreen(
    modifier: Modifier = Modifier,
    viewModel: ImportationViewModel
) {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    val onBackPressedDispatcher = currentOnBackPressedDispatcher()

    // The key is the constant Unit, so it never changes between recompositions and the ScreenLoad
    // action is not restarted by them.
    launchOnKeys(keys = arrayOf(Unit), action = { viewModel.handleEvent(ImportationUiEvent.ScreenLoad) })

    // Keyed on Unit, so effect collection starts once when the screen enters composition and stops
    // when it leaves.
    LaunchedEffect(Unit) {
        launch {
            viewModel.uiEffects.collect { effect ->
                ensureActive()
                when (effect) {
                    is ImportationUiEffect.ShowError -> {
                        context.showToastMessage(effect.msg.asString(context))
                    }

                    // Other effect types are ignored by this screen.
                    ImportationUiEffect.GoBack -> onBackPressedDispatcher?.onBackPressed()
                    else -> Unit
                }
            }
        }
    }

    // The listener must exist only while the screen is shown; onDispose both removes it and clears
    // the activity's intent data, so registration and cleanup stay paired.
    DisposableEffect(Unit) {
        // The hosting ComponentActivity, found through the fragment's context wrappers.
        val activity = context.findActivity() as ComponentActivity
        val newIntentListener = Consumer<Intent> { intent ->
            // The Steam login returns to the connect redirect; its query is the OpenID answer.
            val data = intent.data?.toString()
            // Intents whose data doesn't start with the redirect address are ignored, as are
            // intents without data.
            if (data != null && data.startsWith(STEAM_CONNECT_REDIRECT)) {
                // For data "<redirect>?a=1&b=2" the prefix plus "?" is removed and "a=1&b=2" is
                // sent; if no "?" follows the redirect, removePrefix leaves the whole string
                // unchanged.
                viewModel.handleEvent(ImportationUiEvent.ConnectSteam(data.removePrefix("$STEAM_CONNECT_REDIRECT?")))
            }
        }
        activity.addOnNewIntentListener(newIntentListener)
        onDispose {
            // The consumed intent data must not be handled again
            activity.intent.data = null
            activity.removeOnNewIntentListener(newIntentListener)
        }
    }

    // Reads uiState through the delegate, so every new state recomposes the scaffold.
    importationScaffold(
        state = uiState,
        onEvent = viewModel::handleEvent,
        modifier = modifier
    )
}

/**
 * Stateless layout: it only reads state and calls onEvent, apart from the close button and the
 * connect link, which act directly on the dispatcher and context.
 */
@Composable
fun importationScaffold(
    state: ImportationUiState,
    onEvent: (ImportationUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val onBackPressedDispatcher = currentOnBackPressedDispatcher()
    val context = LocalContext.current

    Scaffold(
        modifier = modifier.bottomInsetPadding(),
        topBar = {
            CircleIconButton(
                iconRes = R.drawable.ic_close,
                onClick = { onBackPressedDispatcher?.onBackPressed() }
            )
        },
        content = { paddings ->
            Column(
                modifier = Modifier
                    .padding(paddings)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Order in the column: hint, connect button, profile card, error card, then either
                // progress or the action button.
                importHint()
                // An equality check, so only the SteamNotConnected state shows the connect button;
                // ImportationProcess states never do.
                if (state == ImportationUiState.SteamNotConnected) {
                    SteamNotConnectedContent(
                        onConnect = { UrlUtil.openInCustomTab(context, Constants.Urls.Connect.URL) },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // steamProfile is null for any state other than ImportationProcess, so the card
                // appears only there.
                state.steamProfile?.let { profile ->
                    steamProfileCard(
                        data = profile,
                        showMenu = !state.isProgressVisible,
                        onDisconnect = { onEvent(ImportationUiEvent.DisconnectSteam) }
                    )
                }
                // The error card follows the progress's error field and is shown whether or not an
                // import is running.
                state.importError?.let { error ->
                    importErrorItem(error)
                }
                if (state.isProgressVisible) {
                    // isProgressVisible is true only when progress is non-null and in progress, so
                    // the !! cannot meet a null here.
                    importProgressContent(state.progress!!)
                } else if (state is ImportationUiState.ImportationProcess) {
                    // A finished import is completed with the same button, under its done label.
                    val finished = state.importationProgress?.isFinished == true
                    // A null importationProgress counts as not finished, so it starts an import; a
                    // finished one sends CompleteClick instead.
                    importActionButton(
                        textRes = if (finished) R.string.importation_done_button else R.string.importation_import_action,
                        onClick = { onEvent(if (finished) ImportationUiEvent.CompleteClick else ImportationUiEvent.StartImportationClick) },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    )
}

@Composable
fun importProgressContent(
    progress: ImportProgress,
    modifier: Modifier = Modifier
) {
    // Lays out the bar, the processed/total title, the added count and up to three count lines,
    // each count line shown only when positive.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // progressFraction is 0 while no total is known, so the bar stays empty instead of using
        // the raw fraction.
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
            progress = progress.progressFraction
        )
        Text(
            text = stringResource(
                R.string.import_progress_title,
                progress.title
            ),
            style = MaterialTheme.typography.h6,
            color = LocalExtraColors.current.primaryElement,
        )
        Text(
            text = stringResource(
                R.string.import_progress_subtitle,
                progress.subtitle
            ),
            style = MaterialTheme.typography.h6,
            color = LocalExtraColors.current.primaryElement,
        )
        // errorCount is the not-found count, see its getter below.
        if (progress.errorCount > 0) {
            Text(
                text = stringResource(
                    R.string.import_errors,
                    progress.errorCount
                ),
                style = MaterialTheme.typography.body2,
                color = LocalExtraColors.current.secondaryElement
            )
        }
        // warningCount is the updated-games count.
        if (progress.warningCount > 0) {
            Text(
                text = stringResource(
                    R.string.import_warnings,
                    progress.warningCount
                ),
                style = MaterialTheme.typography.body2,
                color = LocalExtraColors.current.secondaryElement
            )
        }
        // skippedCount is non-zero only after the import has finished.
        if (progress.skippedCount > 0) {
            Text(
                text = stringResource(
                    R.string.import_skipped,
                    progress.skippedCount
                ),
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.onError
            )
        }
    }
}

@Composable
fun importErrorItem(
    error: ImportProgress.ImportError,
    modifier: Modifier = Modifier
) {
    // The background takes the shape itself, so the rounded fill does not rely on the clip placed
    // after the padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.error, MaterialTheme.shapes.medium)
            .padding(16.dp)
            .clip(MaterialTheme.shapes.medium)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.onError,
            )
            // The heading is a fixed string; only the body below depends on which ImportError
            // occurred.
            Text(
                text = stringResource(R.string.discovery_hint_error),
                modifier = Modifier.padding(start = 8.dp),
                color = MaterialTheme.colors.onError,
                style = MaterialTheme.typography.subtitle1,
            )
        }
        Text(
            text = stringResource(error.stringRes),
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.body1,
            color = LocalExtraColors.current.secondaryElement
        )
    }
}

@Composable
fun importHint(
    modifier: Modifier = Modifier
) {
    // Same card layout as importErrorItem, with the info icon, a fixed title and a fixed body.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.primaryVariant, MaterialTheme.shapes.medium)
            .padding(16.dp)
            .clip(MaterialTheme.shapes.medium)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = LocalExtraColors.current.primaryElement,
            )
            Text(
                text = stringResource(R.string.discovery_hint_title),
                modifier = Modifier.padding(start = 8.dp),
                color = LocalExtraColors.current.primaryElement,
                style = MaterialTheme.typography.subtitle1,
            )
        }
        Text(
            text = stringResource(R.string.discovery_hint),
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.body1,
            color = LocalExtraColors.current.secondaryElement
        )
    }
}

@Composable
fun importActionButton(
    onClick: () -> Unit,
    @StringRes textRes: Int = R.string.importation_import_action,
    modifier: Modifier = Modifier
) {
    // Transparent button colours and zero content padding let the gradient Box fill the full 52dp
    // height and width.
    Button(
        onClick = onClick,
        modifier = modifier.height(52.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
        contentPadding = PaddingValues(0.dp),
        content = {
            val brush = Brush.horizontalGradient(
                colors = listOf(
                    MaterialTheme.colors.primary,
                    MaterialTheme.colors.primary,
                    Color(0xFFCC7178),
                    MaterialTheme.colors.primary,
                    MaterialTheme.colors.primary,
                )
            )
            Box(modifier = Modifier
                .background(brush = brush, shape = RoundedCornerShape(50))
                .fillMaxSize(),
                contentAlignment = Alignment.Center)
            {
                Text(text = stringResource(textRes),
                    style = LocalExtraTypography.current.buttonPrimary)
            }
        }
    )
}

/**
 * Shows the connected profile id; tapping the row opens the profile URL, and the arrow opens a
 * menu whose only item calls onDisconnect.
 */
@Composable
fun steamProfileCard(
    data: Account.SteamProfileData,
    showMenu: Boolean,
    onDisconnect: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Menu visibility is local to the card and remembered across recompositions, not kept in the
    // view model.
    var menuOpened by remember { mutableStateOf(false) }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize()
            .border(
                1.dp,
                LocalExtraColors.current.hintElement,
                MaterialTheme.shapes.medium
            )
            .clip(MaterialTheme.shapes.medium)
            .padding(16.dp)
            .clickable {
                // Hands the profile URL to whatever app handles ACTION_VIEW for it.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.profileUrl)))
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_steam_fill),
            contentDescription = "",
            modifier = Modifier.size(48.dp),
            tint = Color.Unspecified,
        )
        // weight(1f) lets the id take the remaining width, keeping the arrow at the right edge.
        Text(
            text = data.id,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            color = LocalExtraColors.current.primaryElement,
            textDecoration = TextDecoration.Underline,
            style = LocalExtraTypography.current.chip
        )
        // The Box anchors the dropdown to the arrow button.
        Box {
            CircleIconButton(
                iconRes = R.drawable.ic_arrow_down,
                color = LocalExtraColors.current.secondaryElement,
                modifier = Modifier.requiredSize(24.dp),
                onClick = { menuOpened = true }
            )
            // While an import runs, showMenu is false and no menu is composed, even if menuOpened
            // is true.
            if (showMenu) {
                StashDropdownMenu(
                    enabled = menuOpened,
                    items = persistentListOf(MenuItem.Disconnect),
                    onDismiss = { menuOpened = false },
                    onItemSelected = {
                        when (it as MenuItem) {
                            MenuItem.Disconnect ->
                                onDisconnect()
                        }
                    }
                )
            }
        }
    }
}

// The Steam login's return address for connecting an account (Constants.Urls.Connect).
private const val STEAM_CONNECT_REDIRECT = "https://vault.example/steam_connect_redirect"

// The state's parts under the names this screen reads.
private val ImportationUiState.steamProfile: Account.SteamProfileData?
    get() = (this as? ImportationUiState.ImportationProcess)?.steamProfileData

/**
 * Null outside ImportationProcess or when that state has no progress yet.
 */
private val ImportationUiState.progress: ImportProgress?
    get() = (this as? ImportationUiState.ImportationProcess)?.importationProgress

/**
 * Compares with true so that a null progress counts as not visible.
 */
private val ImportationUiState.isProgressVisible: Boolean
    get() = progress?.isInProgress == true

/**
 * Null whenever progress is null.
 */
private val ImportationUiState.importError: ImportProgress.ImportError?
    get() = progress?.error

// The worker's counts under the names the progress block reads.
private val ImportProgress.progressFraction: Float
    get() = if (hasTotalGames()) progress else 0f

/**
 * Reads 12 / 40 when 12 of 40 games are processed.
 */
private val ImportProgress.title: String
    get() = "$processedGamesCount / $totalGamesCount"

/**
 * Shows the added count with a plus sign, e.g. 5 gives "+5".
 */
private val ImportProgress.subtitle: String
    get() = "+$addedGamedCount"

/**
 * The error line counts games that were not found.
 */
private val ImportProgress.errorCount: Int
    get() = notFoundGamesCount

/**
 * The warning line counts games that were updated.
 */
private val ImportProgress.warningCount: Int
    get() = updatedGamesCount

/**
 * Counts unprocessed games only once the import is finished, e.g. total 40 and processed 37 gives
 * 3; while running it is always 0.
 */
private val ImportProgress.skippedCount: Int
    get() = if (isFinished) totalGamesCount - processedGamesCount else 0

/**
 * The button only calls onConnect; the scaffold passes a lambda that opens the connect URL, and
 * the answer comes back through the new-intent listener in ImportationScreen.
 */
@Composable
fun SteamNotConnectedContent(
    onConnect: () -> Unit,
    modifier: Modifier = Modifier
) {
    Button(
        onClick = onConnect,
        modifier = modifier.height(52.dp)
    ) {
        Text(text = stringResource(R.string.sign_in_steam))
    }
}
