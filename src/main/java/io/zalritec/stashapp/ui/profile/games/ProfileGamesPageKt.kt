/*
 * Shows the games page of one profile. ProfileGamesPage gets a ProfileGamesViewModel from an
 * assisted factory for the given profile type, passes it the statistic from the profile view
 * model, binds the pager's pull-to-refresh to it, and turns its effects into navigation, toasts or
 * a refresh reset. ProfileGamesPageContent renders the view model's state as nothing, a lazy list
 * of sections, an empty banner or an error banner. Each list item is a row of game cards under a
 * header or a tappable card, and every tap goes back to the view model as a ProfileGamesUIEvent.
 */
@file:JvmName("ProfileGamesPageKt")

package io.zalritec.stashapp.ui.profile.games

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel

import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.di.compose.AssistedViewModels
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.components.AppErrorBanner
import io.zalritec.stashapp.ui.compose.components.GameCard
import io.zalritec.stashapp.ui.compose.components.ListTopScrollElevation
import io.zalritec.stashapp.ui.compose.components.ErrorBanner
import io.zalritec.stashapp.ui.compose.states.PagerSwipeRefreshState
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.compose.utils.getNavigationBarHeight
import io.zalritec.stashapp.ui.compose.extension.clickableNoIndication
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment
import io.zalritec.stashapp.ui.profile.games.model.ProfileGamesItem
import io.zalritec.stashapp.ui.profile.games.model.ProfileGamesUIEffect
import io.zalritec.stashapp.ui.profile.games.model.ProfileGamesUIEvent
import io.zalritec.stashapp.ui.profile.games.model.ProfileGamesUIState
import io.zalritec.stashapp.ui.profile.model.ProfileType
import io.zalritec.stashapp.ui.profile.model.ProfileUiState
import io.zalritec.stashapp.ui.review.detail.ReviewDetailDialog
import io.zalritec.stashapp.utils.extension.navigateSafely
import io.zalritec.stashapp.utils.extension.showErrorToast

/**
 * Connects the page to its view models. Everything shown on screen comes through
 * ProfileGamesViewModel, so the three LaunchedEffect blocks below must keep running for
 * statistics, refresh binding and effects to work. Destinations depend on the profile type, so
 * Account and User profiles navigate to different destination ids for the same effect.
 */
@Composable
fun ProfileGamesPage(
    profileType: ProfileType,
    state: PagerSwipeRefreshState.PageSwipeRefreshState,
    modifier: Modifier = Modifier,
) {
    // Profile view model for the same profile type. It is only read here, as the source of the
    // statistic.
    val profileViewModel = AssistedViewModels.createProfileViewModel(profileType)
    val entryPoint = AssistedViewModels.getEntryPoint()
    // The remember key is a constant, so the factory is built once for this composition and keeps
    // the profileType it was first given. viewModel() returns the cached instance on later
    // recompositions.
    val factory = remember(null) {
        ProfileGamesViewModel.Factory(entryPoint.profileGamesViewModelFactory, profileType)
    }
    val viewModel: ProfileGamesViewModel = viewModel(factory = factory)
    // Keyed on the profile view model instance, so collection restarts only if that instance
    // changes. Every emitted Profile state sends its statistic again. All other profile states are
    // ignored.
    LaunchedEffect(profileViewModel) {
        profileViewModel.uiState.collect { uiState ->
            if (uiState is ProfileUiState.Profile) {
                viewModel.handleEvent(
                    ProfileGamesUIEvent.StatisticSet(uiState.profileData.statistic)
                )
            }
        }
    }
    // Loading flag read as Compose state, so the effect below runs again each time it changes.
    val isRefreshing = viewModel.loading.collectAsState()
    // Rebinds the pager's refresh callback whenever loading changes. The callback always sends
    // Refresh, and enabled is set to the current loading value.
    LaunchedEffect(isRefreshing.value) {
        state.bindRefresh(
            onRefresh = { viewModel.handleEvent(ProfileGamesUIEvent.Refresh) },
            enabled = isRefreshing.value,
        )
    }
    // Read through a delegate, so the effect below uses the current controller when an effect
    // arrives.
    val navController by rememberViewNavController()
    val context = LocalContext.current
    // Handles each effect emitted by the view model for as long as this view model stays in
    // composition. It runs apart from the state rendering at the end.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is ProfileGamesUIEffect.OpenGame -> {
                    // The same OpenGame effect maps to gameDetailFragment for Account and
                    // gameDetailFragmentU for User.
                    val destinationId = when (profileType) {
                        is ProfileType.Account -> R.id.gameDetailFragment
                        is ProfileType.User -> R.id.gameDetailFragmentU
                    }
                    navController.navigateSafely(
                        destinationId = destinationId,
                        args = GameDetailFragment.createArgumentsFromGame(effect.game),
                    )
                }
                is ProfileGamesUIEffect.OpenReviewDetailDialog -> {
                    // The review dialog has a single destination for both profile types and is
                    // identified by game slug and user login.
                    navController.navigateSafely(
                        destinationId = R.id.reviewDetailDialog,
                        args = ReviewDetailDialog.createArguments(effect.gameSlug, effect.userLogin),
                    )
                }
                is ProfileGamesUIEffect.OpenGamesList -> {
                    val destinationId = when (profileType) {
                        is ProfileType.Account -> R.id.gamesListFragment
                        is ProfileType.User -> R.id.gamesListFragmentU
                    }
                    // Passes the initial list type and all list types. The list is copied into an
                    // ArrayList, a concrete list type a Bundle can hold.
                    navController.navigateSafely(
                        destinationId = destinationId,
                        args = bundleOf(
                            "initial_list_type" to effect.listType,
                            "list_types" to ArrayList(effect.listTypes),
                        ),
                    )
                }
                is ProfileGamesUIEffect.ShowErrorToast -> {
                    // The toast uses the context of this composition.
                    effect.exception.showErrorToast(context)
                }
                is ProfileGamesUIEffect.Refresh -> state.reset()
                is ProfileGamesUIEffect.OpenImportation -> {
                    // Importation and randomization take no arguments.
                    navController.navigateSafely(
                        destinationId = R.id.importationFragment,
                    )
                }
                // Matched by equality rather than by type, so this branch relies on
                // OpenRandomization being a single object.
                ProfileGamesUIEffect.OpenRandomization -> {
                    navController.navigateSafely(
                        destinationId = R.id.randomizationFragment,
                    )
                }
            }
        }
    }
    // Collected after the effects are set up, so the content recomposes on every new state.
    val uiState by viewModel.uiStateFlow.collectAsState()
    ProfileGamesPageContent(
        uiState = uiState,
        onEvent = { event -> viewModel.handleEvent(event) },
        modifier = modifier,
    )
}

/**
 * Renders state without holding a view model and reports user actions through onEvent. In the
 * Initialization state nothing is drawn.
 */
@Composable
fun ProfileGamesPageContent(
    uiState: ProfileGamesUIState,
    onEvent: (ProfileGamesUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (val state = uiState) {
        is ProfileGamesUIState.Initialization -> {}
        is ProfileGamesUIState.Data -> {
            // Remembered inside the Data branch. If the state leaves Data for Empty or Error and
            // comes back, the scroll position starts again at the top.
            val listState = rememberLazyListState()
            // Bottom padding adds the navigation bar height only for User profiles. For example, a
            // 48 dp bar gives 24 + 48 = 72 dp, while Account stays at 24 dp.
            LazyColumn(
                modifier = modifier
                    .fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(
                    bottom = 24.dp + when (state.profileType) {
                        is ProfileType.Account -> 0.dp
                        is ProfileType.User -> getNavigationBarHeight().dp
                    }
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Item keys must be unique across the list. Using the class as contentType means
                // compositions are reused only between items of the same kind.
                items(
                    state.items,
                    key = { it.key },
                    contentType = { it::class },
                ) { item ->
                    when (item) {
                        is ProfileGamesItem.GamesList -> {
                            // The header and the whole column send SeeAllStatusGamesClick for this
                            // list's type. A card tap sends GameClick with its game. The round
                            // action button appears only on the account's own Want list.
                            GamesList(
                                list = item,
                                onHeaderClick = {
                                    onEvent(
                                        ProfileGamesUIEvent.SeeAllStatusGamesClick(type = item.type)
                                    )
                                },
                                onGameClick = { reviewWithRating ->
                                    onEvent(
                                        ProfileGamesUIEvent.GameClick(reviewWithRating.game)
                                    )
                                },
                                onActionClick = {
                                    onEvent(ProfileGamesUIEvent.RandomGameClick)
                                },
                                showAction = state.profileType is ProfileType.Account &&
                                        item.type == ProfileGamesItem.GamesList.Type.Want
                            )
                        }
                        is ProfileGamesItem.GamesTypeCard -> {
                            // A tap on the card sends StatusGameCardClick with the card's type.
                            GamesTypeCard(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                card = item,
                                onClick = {
                                    onEvent(
                                        ProfileGamesUIEvent.StatusGameCardClick(
                                            type = item.type
                                        )
                                    )
                                },
                            )
                        }
                    }
                }
            }
            // Placed after the list and given its state, so it follows the list's scroll position.
            ListTopScrollElevation(listState)
        }
        is ProfileGamesUIState.Empty -> {
            // Account profiles get the own-profile empty message, and any other profile gets the
            // generic empty title. No action button is offered.
            ErrorBanner(
                imageRes = R.drawable.ic_empty_games,
                modifier = modifier.fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                message = if (state.profileType == ProfileType.Account) {
                    stringResource(R.string.error_message_empty_profile_games)
                } else {
                    stringResource(R.string.common_empty_list_title)
                },
                actionTitle = null,
                onAction = null,
            )
        }
        is ProfileGamesUIState.Error -> {
            // AppError is rebuilt only when the throwable changes. Retry sends the same Refresh
            // event as pull-to-refresh.
            AppErrorBanner(
                cause = remember(state.throwable) { AppError.fromThrowable(state.throwable) },
                onRetry = { onEvent(ProfileGamesUIEvent.Refresh) },
                modifier = modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            )
        }
    }
}

/**
 * One section of the page: a header row with title, count and buttons, followed by a horizontal
 * row of cards. The whole column is clickable and calls onHeaderClick, the same as the trailing
 * header button.
 */
@Composable
fun GamesList(
    list: ProfileGamesItem.GamesList,
    onHeaderClick: () -> Unit,
    onGameClick: (GameWithReview) -> Unit,
    onActionClick: () -> Unit,
    showAction: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .clickable(onClick = onHeaderClick)
    ) {
        // Width of a game card relative to the screen width
        val cardWidth = LocalConfiguration.current.screenWidthDp * 0.35555556f
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // The title depends on the list type. This when is an expression over all three types,
            // so a new type needs its own branch here.
            Text(
                modifier = Modifier
                    .padding(start = 4.dp),
                text = when (list.type) {
                    ProfileGamesItem.GamesList.Type.Playing -> {
                        stringResource(R.string.captured_playing)
                    }
                    ProfileGamesItem.GamesList.Type.Beaten -> {
                        stringResource(R.string.status_beaten)
                    }
                    ProfileGamesItem.GamesList.Type.Want -> stringResource(R.string.captured_want)
                },
                style = MaterialTheme.typography.subtitle1,
            )
            Row(
                modifier = Modifier
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    modifier = Modifier
                        .padding(start = 22.dp)
                        .size(16.dp),
                    painter = painterResource(R.drawable.ic_arrow_up_right_12),
                    tint = LocalExtraColors.current.secondaryElement,
                    contentDescription = null,
                )
                // The number comes from list.count, not from the size of items.
                Text(
                    modifier = Modifier
                        .padding(start = 4.dp),
                    text = list.count.toString(),
                    style = LocalExtraTypography.current.chip,
                    color = LocalExtraColors.current.secondaryElement,
                )
            }
            // Shown only when showAction is true. The Spacer keeps 16 dp between the count and
            // this button.
            if (showAction) {
                Spacer(modifier = Modifier.width(16.dp))
                Button(
                    modifier = Modifier.size(36.dp),
                    onClick = onActionClick,
                    contentPadding = PaddingValues(0.dp),
                    border = BorderStroke(1.dp, LocalExtraColors.current.hintElement),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.Transparent,
                        contentColor = LocalExtraColors.current.primaryElement,
                    )
                ) {
                    Icon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(R.drawable.ic_arrow_up_right_12),
                        contentDescription = null,
                    )
                }
            }
            // The weighted spacer takes all remaining width and pushes the next button to the end
            // of the header.
            Spacer(modifier = Modifier.weight(1f))
            // Setting the minimum width to zero overrides the button's default minimum width. The
            // button can then shrink to its 16 dp icon plus 4 dp of padding on each side, 24 dp in
            // total.
            Button(
                modifier = Modifier
                    .height(28.dp)
                    .defaultMinSize(minWidth = 0.dp),
                contentPadding = PaddingValues(horizontal = 4.dp),
                onClick = onHeaderClick,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = LocalExtraColors.current.secondaryElement,
                )
            ) {
                Icon(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(R.drawable.ic_arrow_up_right_12),
                    contentDescription = null,
                )
            }
        }
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoIndication {},
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Cards are keyed by game id, so the same game twice in one list makes LazyRow throw
            // on a duplicate key. Each card gets the width computed above.
            items(list.items, key = { it.game.id }) { review ->
                GameCard(
                    game = review,
                    onClick = { onGameClick(review) },
                    modifier = Modifier
                        .width(cardWidth.dp),
                    false,
                )
            }
        }
    }
}

/**
 * A full-width card with a fixed height of 110 dp. The click handler sits on text that fills the
 * surface, so the whole card is tappable. The label is the card type's toString().
 */
@Composable
fun GamesTypeCard(
    card: ProfileGamesItem.GamesTypeCard,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(110.dp),
        shape = RoundedCornerShape(10.dp),
    ) {
        Text(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onClick),
            text = card.type.toString(),
        )
    }
}
