package io.zalritec.stashapp.ui.game.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.GamePlatform
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.ui.compose.states.rememberMultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import io.zalritec.stashapp.ui.game.list.FilterSheetContent
import unnamed.ListScreenComposable

@Composable
fun GameListScreen(
    gridSize: Int,
    modifier: Modifier = Modifier,
    pagingItems: LazyPagingItems<GameWithReview>,
    filterData: FilterData,
    listType: GameListType,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onGameClick: (GameWithReview) -> Unit,
) {
    val backDispatcher = currentOnBackPressedDispatcher()
    val listState = rememberLazyListState()
    // derivedStateOf recomposes readers only when the flag flips, not on every scroll step.
    val isListScrolled = remember {
        derivedStateOf {
            // True once the first item has scrolled off, e.g. index 1 or more.
            listState.firstVisibleItemIndex > 0
        }
    }

    // Company, game and linked-game lists show a subtitle. Any other type gets null.
    val title = remember(listType) {
        when (listType) {
            is GameListType.ByCompany -> listType.companyName
            is GameListType.ByGame -> listType.gameName
            is GameListType.LinkedGames -> listType.subtitle
            else -> null
        }
    }

    val listContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        GameListContent(
            columnCount = gridSize,
            modifier = Modifier.padding(paddingValues),
            pagingItems = pagingItems,
            filterData = filterData,
            listType = listType,
            onRetry = onRetry,
            onFilterClick = onRefresh,
            onEvent = onGameClick,
        )
    }

    // The app bar's override-displays action and the content's retry both call onRetry.
    Scaffold(
        modifier = modifier,
        topBar = {
            GameListAppBar(
                listType = listType,
                subtitle = title,
                isScrolled = isListScrolled,
                onBackPressed = { backDispatcher?.onBackPressed() },
                onUpdateOverrideDisplays = onRetry,
            )
        },
        content = listContent,
    )
}

@Composable
fun GameListRoute(
    type: GameListType,
    model: GameListViewModel,
    modifier: Modifier = Modifier,
) {
    val navController = rememberViewNavController()
    // Games are collected as paging items. Filter, grid size, platforms and account ids are read
    // as plain state, so a change to any of them recomposes the route.
    val pagingItems = model.games.collectAsLazyPagingItems()
    val filterData = model.filterDataState.collectAsState().value
    val gridSize = model.gridSize.collectAsState().value
    val platforms = model.platforms.collectAsState().value
    val reviews = model.accountIds.collectAsState().value

    GameListBottomSheet(
        type = type,
        pagingItems = pagingItems,
        filterData = filterData,
        gridSize = gridSize,
        modifier = modifier,
        onFilterChange = remember(model) { { model.setFilterData(it) } },
        onGameClick = remember(navController) { { navController.value?.navigate(GameScreenDest(it.game.id)) } },
        onRefresh = remember(model) { { model.refreshUserInfo() } },
        platformSelection = platforms,
        userAccountIdSelection = reviews,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GameListBottomSheet(
    type: GameListType,
    pagingItems: LazyPagingItems<GameWithReview>,
    filterData: FilterData,
    gridSize: Int,
    platformSelection: PersistentList<GamePlatform>,
    userAccountIdSelection: ImmutableList<String>,
    onFilterChange: (FilterData) -> Unit,
    onGameClick: (GameWithReview) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier,
) {
    // One state object drives the sheet and is also passed to the list, so the list can open the
    // filter sheet.
    val mBottomSheetState = rememberMultiTypeModalBottomSheetState<BottomSheetType>()

    ModalBottomSheetLayout(
        modifier = modifier,
        sheetState = mBottomSheetState.modalBottomSheetState,
        // Only the top corners of the sheet are rounded
        sheetShape = MaterialTheme.shapes.medium.copy(bottomStart = ZeroCornerSize, bottomEnd = ZeroCornerSize),
        sheetBackgroundColor = MaterialTheme.colors.surface,
        sheetContent = {
            FilterSheetContent(
                stateHolder = mBottomSheetState,
                filterData = filterData,
                gameListType = type,
                onFilterChange = onFilterChange,
                platformSelection = platformSelection,
                userAccountIdSelection = userAccountIdSelection,
            )
        },
    ) {
        ListScreenComposable(
            type = type,
            pagingItems = pagingItems,
            filterData = filterData,
            gridSize = gridSize,
            modalBottomSheetController = mBottomSheetState,
            onGameClick = onGameClick,
            onRefresh = onRefresh,
        )
    }
}
