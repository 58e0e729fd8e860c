/*
 * Builds the game list screen. GameListRoute collects the view model's paging items, filter, grid
 * size, platforms and account ids, and passes them with stable callbacks to GameListBottomSheet.
 * That sheet layout wraps GameListScreen, whose scaffold puts the app bar over the game list
 * content. A filter click there sets the sheet's content type to the filter, and
 * FilterSheetContent then draws the filter sheet. Applying a filter clears the sheet type and
 * hands the new FilterData to the view model, while retry and pull-to-refresh call refresh on the
 * paging items.
 */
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
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.ui.compose.states.rememberMultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import io.zalritec.stashapp.ui.game.list.FilterSheetContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.ui.compose.components.filter.Filters2Sheet
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment
import io.zalritec.stashapp.utils.extension.navigateTo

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
    // The back arrow forwards to this dispatcher, so a null dispatcher makes the click do nothing.
    val backDispatcher = currentOnBackPressedDispatcher()
    val listState = rememberLazyListState()
    // derivedStateOf turns the index into a Boolean, so readers update only when it flips between
    // index 0 and any later index, not on every scroll step.
    val isListScrolled = remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0
        }
    }

    // Company, game and linked-game lists take a subtitle from their own data; every other list
    // type gets null, and the app bar then shows the title alone.
    val title = remember(listType) {
        when (listType) {
            is GameListType.ByCompany -> listType.companyName
            is GameListType.ByGame -> listType.gameName
            is GameListType.LinkedGames -> listType.subtitle
            else -> null
        }
    }

    // The scaffold's inner padding goes to the list so it is laid out below the app bar; the
    // screen's onRefresh becomes the list's filter click, and onRetry becomes its retry and
    // pull-to-refresh.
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

    Scaffold(
        modifier = modifier,
        topBar = {
            GameListAppBar(
                listType = listType,
                subtitle = title,
                isScrolled = isListScrolled,
                onBackPressed = { backDispatcher?.onBackPressed() },
                onUpdateOverrideDisplays = onRetry,
                onFilterClick = onRefresh,
            )
        },
        content = listContent,
    )
}

/**
 * Used by GameListFragment with a view model created for the same list type.
 */
@Composable
fun GameListRoute(
    type: GameListType,
    model: GameListViewModel,
    modifier: Modifier = Modifier,
) {
    // Each value below is read from the view model's flows, so a new emission recomposes the route
    // with it.
    val navController = rememberViewNavController()
    val pagingItems = model.games.collectAsLazyPagingItems()
    val filterData = model.filterDataState.collectAsState().value
    val gridSize = model.gridSize.collectAsState().value
    val platforms = model.platforms.collectAsState().value
    val reviews = model.accountIds.collectAsState().value

    // Each callback is remembered against what it captures, so the sheet keeps the same lambda
    // between recompositions; a game click opens the game detail destination with arguments built
    // from the clicked game.
    GameListBottomSheet(
        type = type,
        pagingItems = pagingItems,
        filterData = filterData,
        gridSize = gridSize,
        modifier = modifier,
        onFilterChange = remember(model) { { model.updateFilterData(it) } },
        onGameClick = remember(navController) { { navController.value.navigateTo(R.id.game_dest, GameDetailFragment.createArgumentsFromGame(it.game)) } },
        onRefresh = remember(pagingItems) { { pagingItems.refresh() } },
        platformSelection = platforms,
        userAccountIdSelection = reviews,
    )
}

/**
 * Wraps the screen in a modal bottom sheet whose content follows the multi-type sheet state
 * created here.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GameListBottomSheet(
    type: GameListType,
    pagingItems: LazyPagingItems<GameWithReview>,
    filterData: FilterData,
    gridSize: Int,
    platformSelection: PersistentList<Platform>,
    userAccountIdSelection: ImmutableList<Long>,
    onFilterChange: (FilterData) -> Unit,
    onGameClick: (GameWithReview) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier,
) {
    // setType and clearType change the content type that FilterSheetContent reads, with null
    // meaning the sheet has nothing to show.
    val mBottomSheetState = rememberMultiTypeModalBottomSheetState<BottomSheetType>()

    ModalBottomSheetLayout(
        modifier = modifier,
        sheetState = mBottomSheetState.sheetState,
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
        // The list's filter click opens the filter sheet; retry and pull-to-refresh reload it.
        GameListScreen(
            gridSize = gridSize,
            pagingItems = pagingItems,
            filterData = filterData,
            listType = type,
            onRetry = onRefresh,
            onRefresh = { mBottomSheetState.setType(BottomSheetType.Filter) },
            onGameClick = onGameClick,
        )
    }
}

/**
 * The list's title and, for company, game and linked-game lists, its subtitle, over a back arrow,
 * and the filter button of a list type with a filter config; it lifts once the list has scrolled.
 */
@Composable
private fun GameListAppBar(
    listType: GameListType,
    subtitle: String?,
    isScrolled: State<Boolean>,
    onBackPressed: () -> Unit,
    onUpdateOverrideDisplays: () -> Unit,
    onFilterClick: () -> Unit,
) {
    // Elevation is 4 dp while isScrolled is true and 0 dp otherwise, and the filter button sits in
    // the actions slot.
    AppBar(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.background,
        elevation = if (isScrolled.value) 4.dp else 0.dp,
        title = {
            Column {
                // The title comes from the list type's string resource and is cut to one line with
                // an ellipsis; the subtitle under it follows the same rule.
                Text(
                    text = stringResource(listType.titleRes),
                    style = MaterialTheme.typography.h6,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        style = MaterialTheme.typography.subtitle2,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        },
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
        },
        actions = { GameListFilterButton(listType, onFilterClick) },
    )
}

/**
 * The filter sheet for the list type's filter config while the sheet shows the filter. Applying a
 * filter hides the sheet and passes the filter on.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun FilterSheetContent(
    stateHolder: MultiTypeModalBottomSheetState<BottomSheetType>,
    filterData: FilterData,
    gameListType: GameListType,
    onFilterChange: (FilterData) -> Unit,
    platformSelection: PersistentList<Platform>,
    userAccountIdSelection: ImmutableList<Long>,
) {
    // The content type is read on each composition, so setting or clearing it swaps what the sheet
    // draws.
    when (stateHolder.contentType) {
        // The sheet needs some content to measure while it is empty.
        null -> Spacer(Modifier.height(1.dp))
        // checkNotNull throws IllegalStateException if the filter type is set for a list type with
        // no filter config; the filter button, the empty-list banner and the filter chip offer the
        // click only when a config exists. Clearing the type comes before the filter is passed on.
        BottomSheetType.Filter -> Filters2Sheet(
            config = checkNotNull(gameListType.filterConfig) { "Filter config is null." },
            filterData = filterData,
            onFilterChange = {
                stateHolder.clearType()
                onFilterChange(it)
            },
            allPlatforms = platformSelection,
            ownPlatformIds = userAccountIdSelection,
        )
    }
}
