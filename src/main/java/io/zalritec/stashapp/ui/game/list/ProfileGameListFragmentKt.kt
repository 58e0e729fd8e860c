/*
 * Shows a swipeable pager of game lists, one page per GameListType, with a tab row above it and
 * one shared modal bottom sheet for filters. GameListScreen builds the navigation callback and
 * passes it to GameListScreenContent, which owns the pager state, the sheet state and a
 * PagerFiltersMediator created from the pager state. Each page pushes its filter config, filter
 * data and platform data into its own consumer from that mediator. The sheet reads the mediator's
 * filterConsumerData to build Filters2Sheet. Tapping a tab animates the pager to that index, and
 * the highlighted tab follows the pager's current page.
 */
package io.zalritec.stashapp.ui.game.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import io.zalritec.stashapp.di.compose.AssistedViewModels
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.ui.compose.states.PagerFiltersMediator
import io.zalritec.stashapp.ui.compose.states.rememberMultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.states.rememberPagerFiltersMediator
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.components.filter.Filters2Sheet
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment
import io.zalritec.stashapp.utils.extension.navigateTo
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.launch

/**
 * One pager page: it collects the view model's filter, paging, grid and platform flows, reports
 * filter data to its consumer, and draws the filter button and list.
 */
@Composable
internal fun GameListPage(
    consumer: PagerFiltersMediator.PageFilterConsumer,
    type: GameListType,
    showSortForOwnProfile: Boolean,
    onFilterClick: () -> Unit,
    onTypeSelected: (GameListType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The type is passed both as the key and as the argument, so each page is requested with its
    // own type.
    val viewModel =
        AssistedViewModels.createGameListViewModel(key = type, type = type)
    val filterDataState by viewModel.filterDataState.collectAsState()
    val games = viewModel.games.collectAsLazyPagingItems()
    val gridSize by viewModel.gridSize.collectAsState()
    val platformDataSummeries by viewModel.platforms.collectAsState()
    val accounts by viewModel.accountIds.collectAsState()
    // Reruns when filterDataState, accounts or platforms change, so the consumer always sees the
    // current values.
    LaunchedEffect(filterDataState, accounts, platformDataSummeries) {
        // A type with no filter config makes requireNotNull throw with this message, so every type
        // given to the pager must carry one.
        val filterConfig = requireNotNull(type.filterConfig) { "Filter config is null." }
        consumer.update(
            filterConfig = filterConfig,
            filterData = filterDataState,
            onApplyFilter = viewModel::updateFilterData,
            ownPlatformsIds = accounts,
            allPlatforms = platformDataSummeries,
        )
    }

    val navController = rememberViewNavController()
    // Keyed on games, so the lambda is rebuilt only when the paging items object changes and stays
    // the same across other recompositions.
    val onRefreshClick =
        remember(games) { { games.refresh() } }
    Column(modifier = modifier) {
        // Only the current page shows the filter button, as the sheet opens on the current page's
        // filter and sort.
        if (showSortForOwnProfile) {
            GameListFilterButton(type, onFilterClick, Modifier.align(Alignment.End))
        }
        // Retry refreshes the paging items; tapping a game navigates to the detail destination
        // with arguments built from that game.
        GameListContent(
            columnCount = gridSize,
            pagingItems = games,
            filterData = filterDataState,
            listType = type,
            onRetry = onRefreshClick,
            onFilterClick = onFilterClick,
            onEvent = {
                navController.value.navigateTo(R.id.game_dest, GameDetailFragment.createArgumentsFromGame(it.game))
            },
            modifier = Modifier,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun GameListScreenContent(
    type: GameListType,
    list: PersistentList<GameListType>,
    onTypeSelected: (GameListType) -> Unit,
    modifier: Modifier,
) {
    // The sheet starts with a null content type, so it shows only the spacer until a page's filter
    // button sets Filter.
    val bottomSheetState = rememberMultiTypeModalBottomSheetState<ProfileGameListBottomSheetType>(null)
    // The pager opens at the position of type in list; for example, a type at index 2 of three
    // types opens on the third page.
    val initialIndex = list.indexOf(type)
    val pagerState = rememberPagerState(
        initialPage = initialIndex,
        pageCount = { list.size }
    )
    // The mediator is built from the pager state, and each page gets its consumer from it by
    // index.
    val consumer = rememberPagerFiltersMediator(pagerState)
    // Read again on every recomposition from the current page, so the tab highlight follows swipes
    // as well as tab taps.
    val pagerType = list[pagerState.currentPage]
    ModalBottomSheetLayout(
        sheetContent = {
            PagerFilterSheetContent(
                filtersMediator = consumer,
                sheetState = bottomSheetState
            )
        },
        modifier = modifier,
        sheetState = bottomSheetState.sheetState,
        sheetShape = MaterialTheme.shapes.large.copy(
            bottomStart = ZeroCornerSize,
            bottomEnd = ZeroCornerSize,
        ),
        sheetBackgroundColor = MaterialTheme.colors.surface,
    ) {
        // Tab taps launch the page animation in this scope because animateScrollToPage suspends
        // and the click callback does not.
        val scope = rememberCoroutineScope()
        Column(modifier = modifier) {
            GameListTypeTabs(
                types = list,
                selectedType = pagerType,
                onTypeClick = { index ->
                    scope.launch { pagerState.animateScrollToPage(index) }
                },
            )
            // Only the page whose index equals currentPage gets showSortForOwnProfile set to true;
            // a tap on its filter button switches the sheet to the Filter type.
            HorizontalPager(state = pagerState) { page ->
                GameListPage(
                    consumer = consumer.rememberPageFilterConsumer(page),
                    type = list[page],
                    showSortForOwnProfile = page == pagerState.currentPage,
                    onFilterClick = { bottomSheetState.setType(ProfileGameListBottomSheetType.Filter) },
                    onTypeSelected = onTypeSelected,
                )
            }
        }
    }
}

@Composable
internal fun GameListScreen(
    type: GameListType,
    list: PersistentList<GameListType>,
    modifier: Modifier = Modifier,
) {
    val navController = rememberViewNavController()
    // Remembered per navController, so the same callback survives recompositions; it navigates to
    // the game list destination with arguments for the chosen type.
    val onTypeSelected = remember(navController) {
        { selected: GameListType -> navController.value.navigateTo(R.id.gameListFragment, GameListFragment.createArgs(selected)) }
    }
    GameListScreenContent(
        type = type,
        list = list,
        onTypeSelected = onTypeSelected,
        modifier = modifier,
    )
}

/**
 * The filter sheet of the current page, built from the mediator's data, while the sheet shows the
 * filter. Applying a filter hides the sheet and hands the filter to that page.
 */
@Composable
private fun PagerFilterSheetContent(
    filtersMediator: PagerFiltersMediator,
    sheetState: MultiTypeModalBottomSheetState<ProfileGameListBottomSheetType>,
) {
    val data = filtersMediator.filterConsumerData
    if (sheetState.contentType == ProfileGameListBottomSheetType.Filter && data != null) {
        // The sheet type is cleared before the filter is passed to the page's onApplyFilter, so
        // the sheet content falls back to the spacer as it closes.
        Filters2Sheet(
            config = data.filterConfig,
            filterData = data.filterData,
            onFilterChange = {
                sheetState.clearType()
                data.onApplyFilter(it)
            },
            allPlatforms = data.allPlatforms,
            ownPlatformIds = data.ownPlatformsIds,
        )
    } else {
        // The sheet needs some content to measure while it is empty.
        Spacer(Modifier.height(1.dp))
    }
}

/**
 * One tab per list type, titled with the type's name; a tap reports the tab's index.
 */
@Composable
private fun GameListTypeTabs(
    types: ImmutableList<GameListType>,
    selectedType: GameListType,
    onTypeClick: (Int) -> Unit,
) {
    // The selected index is found by position in types. Because the tabs and the pager use the
    // same list, that position matches the pager page for the same type.
    ScrollableTabRow(
        selectedTabIndex = types.indexOf(selectedType),
        backgroundColor = MaterialTheme.colors.background,
        edgePadding = 16.dp,
    ) {
        types.forEachIndexed { index, type ->
            Tab(
                selected = type == selectedType,
                onClick = { onTypeClick(index) },
                text = { Text(text = stringResource(type.titleRes)) },
            )
        }
    }
}
