package io.zalritec.stashapp.ui.profile.randomization

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.showToastMessage
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment
import io.zalritec.stashapp.ui.profile.randomization.model.RandomizationUiEffect
import io.zalritec.stashapp.ui.profile.randomization.model.RandomizationUiEvent
import io.zalritec.stashapp.ui.profile.randomization.model.RandomizationUiState
import io.zalritec.stashapp.ui.share.model.ShareActionOption
import io.zalritec.stashapp.ui.share.model.ShareImageType
import io.zalritec.stashapp.utils.extension.navigateTo

@Composable
fun RandomizationScreen(
    modifier: Modifier = Modifier,
    viewModel: RandomizationViewModel = hiltViewModel()
) {
    val navControllerState = rememberViewNavController()
    val context = LocalContext.current
    launchOnKeys(Unit) {
        viewModel.handleEvent(RandomizationUiEvent.LoadGames)
    }
    // Collection restarts only when the ViewModel instance changes, so one-off effects are handled
    // once rather than on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is RandomizationUiEffect.ShowErrorMessage -> {
                    // A plain Context is passed because this runs in a coroutine, where the
                    // composable asString() overload cannot be used.
                    context.showToastMessage(effect.message.asString(context))
                }

                is RandomizationUiEffect.OpenGameDetail -> {
                    // The controller is read from the state each time an effect arrives, so
                    // navigation uses the current controller.
                    navControllerState
                        .value
                        .navigateTo(
                            R.id.gameDetailFragment,
                            GameDetailFragment.createArgumentsFromGame(effect.game)
                        )
                }

                is RandomizationUiEffect.OpenGameShare -> {
                    // These keys must match the ones the share destination reads. The title is
                    // resolved to a String before it goes into the bundle.
                    val args = bundleOf(
                        "arg_share_image_type" to
                                ShareImageType.NextGame(
                                    effect.title.asString(context),
                                    effect.game
                                ),
                        "arg_share_action_option" to
                                ShareActionOption.Image
                    )
                    navControllerState.value.navigateTo(
                        R.id.shareFragment,
                        args
                    )
                }
            }
        }
    }
    val uiState by viewModel.uiState.collectAsState()
    RandomizationScreenContent(
        state = uiState,
        onEvent = viewModel::handleEvent,
        modifier = modifier
    )
}

@Composable
fun RandomizationScreenContent(
    state: RandomizationUiState,
    onEvent: (RandomizationUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val playAnimation = state.playAnimation
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(
            R.raw.random_animation
        )
    )
    // The isPlaying flag follows the UI state, so the state itself decides when a spin animation
    // runs.
    val animationState = animateLottieCompositionAsState(
        composition = composition.value,
        isPlaying = playAnimation
    )
    // Without a running animation the progress counts as finished
    val animationProgress = if (!playAnimation) 1f else animationState.progress

    // Keyed on the raw progress rather than animationProgress, so a paused animation never reports
    // completion. The event fires only when progress reaches exactly 1f, and at most once until
    // the value changes again.
    LaunchedEffect(animationState.progress) {
        if (animationState.progress == 1f) {
            onEvent(RandomizationUiEvent.AnimationComplete)
        }
    }

    val onBackPressedDispatcher = currentOnBackPressedDispatcher()
    // Back handling goes through the dispatcher, so any registered back callbacks run before the
    // fragment is popped.
    Scaffold(
        modifier = modifier.bottomInsetPadding(),
        topBar = {
            Column {
                StashTopAppBar(
                    title = {
                        Text(text = stringResource(R.string.randomization_screen_title))
                    },
                    onNavigationIconClick = {
                        onBackPressedDispatcher.onBackPressed()
                    }
                )
            }
        }
    ) { contentPadding ->
        Box(
            modifier = Modifier.padding(contentPadding)
        ) {
            when (state) {
                is RandomizationUiState.Loading -> {
                    StashProgressBar(
                        modifier = Modifier.fillMaxSize()
                    )
                }

                is RandomizationUiState.PreviewGames -> {
                    RandomizationGamePreviewContent(
                        currentGame = state.currentGame,
                        nextGame = state.nextGame,
                        animationProgress = animationProgress,
                        composition = composition.value,
                        onGameClick = {
                            onEvent(RandomizationUiEvent.OnGameClick)
                        },
                        onGameShareFirstGame = {
                            onEvent(RandomizationUiEvent.OnGameShareClick)
                        },
                        onGameShareSecondGame = {
                            onEvent(RandomizationUiEvent.OnGameShareNextClick)
                        }
                    )
                }

                is RandomizationUiState.EmptyList -> {
                    RandomizationScreenEmptyGameListContent(
                        infoMessage = state.infoMessage.asString(),
                        onOpenFiltersClick = {
                            onEvent(RandomizationUiEvent.OnOpenFiltersClick)
                        }
                    )
                }

                is RandomizationUiState.InitialPreviewGame -> {
                    RandomizationFirstGameInitialContent(
                        game = state.game,
                        onGenerateClick = {
                            onEvent(RandomizationUiEvent.OnGenerateClick)
                        },
                        isGenerateButtonEnabled = state.isSpinButtonEnabled
                    )
                }
            }
        }
    }

}

/**
 * The first flag drives the general filter chip, and the second drives the wishlist filter chip.
 */
@Composable
fun RandomizationOptions(
    firstChecked: Boolean,
    onFirstCheckedChange: (Boolean) -> Unit,
    secondChecked: Boolean,
    onSecondCheckedChange: (Boolean) -> Unit,
    modifier: Modifier
) {
    // Chips wrap onto new rows when space runs out. They are centred horizontally with 8dp gaps in
    // both directions.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        FilterChipsContent(
            filterChecked = firstChecked,
            onFilterCheckedChange = onFirstCheckedChange,
            filterByWishlistChecked = secondChecked,
            onFilterByWishlistCheckedChange = onSecondCheckedChange
        )
    }

}
