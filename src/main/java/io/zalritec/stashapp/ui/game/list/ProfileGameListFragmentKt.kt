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
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import io.zalritec.stashapp.di.compose.AssistedViewModels
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.ui.compose.states.PagerFiltersMediator
import io.zalritec.stashapp.ui.compose.states.rememberMultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.states.rememberPagerFiltersMediator
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.launch

@Composable
internal fun GameListPage(
    consumer: PagerFiltersMediator.PageFilterConsumer,
    type: GameListType,
    showSortForOwnProfile: Boolean,
    onFilterClick: () -> Unit,
    onTypeSelected: (GameListType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Passing type as both identifier and extra ties the view model to this page's list type.
    val viewModel =
        AssistedViewModels.createGameListViewModel(identifier = type, extra = type)
    val filterDataState by viewModel.filterDataState.collectAsState()
    val games = viewModel.games.collectAsLazyPagingItems()
    val gridSize by viewModel.gridSize.collectAsState()
    val platformDataSummeries by viewModel.platforms.collectAsState()
    val accounts by viewModel.accountIds.collectAsState()
    // Reruns only when filterDataState changes. Accounts and platforms are read as they stand at
    // launch, so a change to them alone does not reach the consumer.
    LaunchedEffect(filterDataState) {
        // Every type shown in the pager must carry a filter config, or this throws.
        val filterConfig = requireNotNull(type.filterConfig) { "Filter config is null." }
        consumer.update(
            config = filterConfig,
            filterDataState = filterDataState,
            viewAction = viewModel::updateFilterData,
            accounts = accounts,
            platforms = platformDataSummeries,
        )
    }

    // Only the visible page shares its game list, so pages the pager keeps composed offscreen stay
    // idle.
    if (showSortForOwnProfile) {
        val observeShareGameStates =
            remember(viewModel) { { viewModel.shareGameList() } }
        launchOnKeys(Unit, block = observeShareGameStates)
    }

    val onRefreshClick =
        remember(viewModel) { { viewModel.refresh() } }
    GameListContent(
        gridSize = gridSize,
        pagingItems = games,
        filterData = filterDataState,
        gameListType = type,
        refresh = onRefreshClick,
        onFilterClicked = onFilterClick,
        onTypeSelected = onTypeSelected,
        modifier = modifier,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun GameListScreenContent(
    type: GameListType,
    list: PersistentList<GameListType>,
    onTypeSelected: (GameListType) -> Unit,
    modifier: Modifier,
) {
    val bottomSheetState = rememberMultiTypeModalBottomSheetState(null)
    // type must be an element of list so the pager opens on its page.
    val initialIndex = list.indexOf(type)
    val pagerState = rememberPagerState(
        initialPage = initialIndex,
        pageCount = { list.size }
    )
    // One mediator serves all pages. Each page gets its own consumer from it, and the filter sheet
    // reads through the same mediator.
    val consumer = rememberPagerFiltersMediator(pagerState)
    // The selected tab is derived from the pager, so both a swipe and a tab tap move the
    // selection.
    val pagerType = list[pagerState.currentPage]
    ModalBottomSheetLayout(
        sheetContent = {
            PagerFilterSheetContent(
                consumer = consumer,
                state = bottomSheetState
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
        val scope = rememberCoroutineScope()
        Column(modifier = modifier) {
            // A tab tap only starts the scroll. The highlighted tab changes once currentPage does.
            GameListTypeTabs(
                types = list,
                selectedType = pagerType,
                onTypeClick = { index ->
                    scope.launch { pagerState.animateScrollToPage(index) }
                },
            )
            HorizontalPager(state = pagerState) { page ->
                GameListPage(
                    consumer = consumer.consumerFor(page),
                    type = list[page],
                    showSortForOwnProfile = page == pagerState.currentPage,
                    onFilterClick = { scope.launch { bottomSheetState.sheetState.show() } },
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
    // Navigation passes the selected type together with this screen's own type.
    val onTypeSelected = remember(navController) {
        { selected: GameListType -> navController.value.navigateToGameList(selected, type) }
    }
    GameListScreenContent(
        type = type,
        list = list,
        onTypeSelected = onTypeSelected,
        modifier = modifier,
    )
}
