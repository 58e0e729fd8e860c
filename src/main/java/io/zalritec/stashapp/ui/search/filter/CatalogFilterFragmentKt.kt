/*
 * Draws the catalog filter flow from the view model's state. The model's state flow is collected,
 * and the top bar and content choose what to show by the state's type. User actions go back to the
 * model as CatalogFilterUiEvent values through handleEvent. The screen moves between the full
 * filter, one field's option list and the paged game results only when the model emits a new
 * state. Leaving the screen and opening a game's details go through the view's navigation
 * controller, and option toggling on the options screen stays local until the apply event is sent.
 */
package io.zalritec.stashapp.ui.search.filter

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.ui.compose.components.AppBarTitle
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiEvent
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiState
import io.zalritec.stashapp.ui.search.filter.model.FilterFieldOption
import io.zalritec.stashapp.ui.search.filter.screens.FilterFieldOptionsScreen
import io.zalritec.stashapp.ui.search.filter.screens.FullFilterScreen
import io.zalritec.stashapp.ui.search.filter.screens.GameCatalogScreen
import io.zalritec.stashapp.utils.extension.navigateTo

/**
 * Connects the model to the scaffold, asks it to load with ScreenLoad, and handles system back and
 * game taps.
 */
@Composable
fun CatalogFilterScreen(
    model: CatalogFilterViewModel,
    modifier: Modifier = Modifier.Companion
) {
    // The controller is read through value inside the callbacks, so it is looked up when they run
    // rather than at composition.
    val navController = rememberViewNavController()

    launchOnKeys(Unit) {
        model.handleEvent(CatalogFilterUiEvent.ScreenLoad)
    }

    // Reading through the delegate recomposes the screen on each new state, and the back lambda
    // sees the state current at the moment back is pressed.
    val state by model.uiState.collectAsState()

    // System back leaves the screen from the full filter; on the other screens it goes to the
    // model as BackClick, which returns to the full filter.
    BackHandler(
        onBack = {
            if (state is CatalogFilterUiState.FullFilterUiState) navController.value.navigateUp() else model.handleEvent(
                CatalogFilterUiEvent.BackClick
            )
        }
    )

    // onStateUpdate receives the tapped game and opens its detail screen with arguments built from
    // the game; the model is not told.
    CatalogFilterScaffold(
        onStateUpdate = {
            navController.value.navigateTo(R.id.action_searchFeedTabFragment_to_gameDetailFragment, GameDetailFragment.createArgumentsFromGame(it.game))
        },
        state = state,
        onEvent = model::handleEvent,
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Lays out the top bar and the state's content, passing events up unchanged.
 */
@Composable
fun CatalogFilterScaffold(
    state: CatalogFilterUiState,
    onEvent: (CatalogFilterUiEvent) -> Unit,
    onStateUpdate: (GameWithReview) -> Unit,
    modifier: Modifier = Modifier.Companion
) {
    // The top bar's back arrow goes through the dispatcher, so it reaches the BackHandler just
    // like system back.
    val onBackPressedDispatcher = currentOnBackPressedDispatcher()!!
    // The scaffold's inner padding goes to the content so that it is not drawn under the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            CatalogFilterTopBar(
                state = state,
                onBackClick = onBackPressedDispatcher::onBackPressed,
                onEvent = onEvent,
            )
        },
        content = { padding ->
            CatalogFilterContent(
                modifier = Modifier.padding(padding),
                state = state,
                onEvent = onEvent,
                onStateUpdate = onStateUpdate
            )
        }
    )
}

/**
 * The title of the screen shown, back, and a clear action while filters are set.
 */
@Composable
fun CatalogFilterTopBar(
    state: CatalogFilterUiState,
    onBackClick: () -> Unit,
    onEvent: (CatalogFilterUiEvent) -> Unit,
) {
    // The title comes from the state, so Init shows an empty text and each other state shows its
    // own resource text.
    AppBarTitle(
        title = state.title.asString(),
        modifier = Modifier.statusBarsPadding(),
        elevation = 4.dp,
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
        },
        actions = {
            if (state.isHasFilters) {
                // Shown only when the state reports filters; Init and FilterFieldOptionsUiState
                // always report none, so the action never appears on those screens.
                TextButton(onClick = { onEvent(CatalogFilterUiEvent.ClearClick) }) {
                    Text(text = stringResource(id = R.string.clear))
                }
            }
        },
    )
}

/**
 * The screen for the state: the full filter, one field's options or the games found.
 */
@Composable
fun CatalogFilterContent(
    state: CatalogFilterUiState,
    onEvent: (CatalogFilterUiEvent) -> Unit,
    onStateUpdate: (GameWithReview) -> Unit,
    modifier: Modifier = Modifier.Companion
) {
    Box(modifier) {
        when (state) {
            // Init draws nothing until the model emits its first real state.
            CatalogFilterUiState.Init -> Unit
            is CatalogFilterUiState.FullFilterUiState -> FullFilterScreen(
                sortFields = state.sortFields,
                filterFields = state.filterFields,
                onSortFieldSelect = { onEvent(CatalogFilterUiEvent.SortFiledClick(it)) },
                onFilterFieldClick = { onEvent(CatalogFilterUiEvent.FilterFieldClick(it.filterField)) },
                searchQuery = state.searchQuery,
                onSearchQueryChange = { onEvent(CatalogFilterUiEvent.SearchQueryChanged(it)) },
                onApplyClick = { onEvent(CatalogFilterUiEvent.ShowResultClick) },
            )
            is CatalogFilterUiState.FilterFieldOptionsUiState -> {
                // Both are taken from the first options state only; a later state of this screen
                // does not reseed them.
                val hadSelection = remember { state.options.any { (it as FilterFieldOption<*>).isSelected } }
                // Toggling replaces an element with a copy whose isSelected is flipped; the change
                // to the snapshot list recomposes the screen, and nothing reaches the model until
                // onClear sends the selection.
                val options = remember { state.options.map { it as FilterFieldOption<*> }.toMutableStateList() }
                // The apply button stays visible when the field started with a selection, so an
                // empty list can be sent to drop it; otherwise it shows only while something is
                // selected. For example, if no option starts selected, tapping one shows the
                // button and tapping it again hides it.
                FilterFieldOptionsScreen(
                    options = options,
                    onSelect = { option ->
                        options[options.indexOf(option)] =
                            FilterFieldOption(option.fieldOption, option.titleText, !option.isSelected)
                    },
                    // Sends the selected values in list order, an empty selection included.
                    onClear = {
                        onEvent(
                            CatalogFilterUiEvent.ApplyFilterOptionsClick(
                                state.filterField,
                                ArrayList(options.filter { it.isSelected }.map { it.fieldOption })
                            )
                        )
                    },
                    showApplyButton = hadSelection || options.any { it.isSelected },
                )
            }
            is CatalogFilterUiState.GameCatalogUiState -> GameCatalogScreen(
                items = state.gamesFlow.collectAsLazyPagingItems(),
                data = state.filterData,
                onFilterClick = { onEvent(CatalogFilterUiEvent.FiltersClick) },
                onItemClick = onStateUpdate,
            )
        }
    }
}
