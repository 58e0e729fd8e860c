package io.zalritec.stashapp.ui.game.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.ui.compose.components.ListContainer
import io.zalritec.stashapp.utils.extension.isLoading
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.MaterialTheme
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.compose.components.CircleIconButton
import io.zalritec.stashapp.ui.compose.components.ErrorBannerMessage
import io.zalritec.stashapp.ui.compose.components.GameCard
import io.zalritec.stashapp.ui.compose.components.GridTopScrollElevation
import io.zalritec.stashapp.ui.compose.components.filter.showFilterInfoChip
import io.zalritec.stashapp.ui.compose.extension.pagingItems
import io.zalritec.stashapp.ui.compose.utils.getNavigationBarHeight

@Composable
fun GameListContent(
    columnCount: Int,
    modifier: Modifier,
    pagingItems: LazyPagingItems<GameWithReview>,
    filterData: FilterData,
    listType: GameListType,
    onRetry: () -> Unit,
    onFilterClick: () -> Unit,
    onEvent: (GameWithReview) -> Unit,
) {
    // The spinner follows the paging load state, not a local flag. Pulling to refresh reruns the
    // same retry callback as the error banner.
    val pullRefreshState = rememberPullRefreshState(refreshing = pagingItems.loadState.isLoading(), onRefresh = onRetry)

    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart,
    ) {
        ListContainer(
            states = pagingItems.loadState,
            itemCount = pagingItems.itemCount,
            onRetry = onRetry,
            header = {
                // Shown for a loaded list with no games.
                val errorMessage = stringResource(R.string.common_empty_list_title)
                run {
                    // The banner runs the filter callback only for a list type with a filter
                    // config. For every other list type it cannot be tapped.
                    ErrorBannerRow(
                        errorMessage = errorMessage,
                        onClick = onFilterClick.takeIf { listType.filterConfig != null },
                    )
                }
            },
            footer = {
                GameListScreenContent(
                    state = pagingItems,
                    listType = listType,
                    columnCount = columnCount,
                    onEvent = onEvent,
                    filterData = filterData,
                    onFilterClick = onFilterClick,
                )
            },
        )

        // Declared after the list so the Box draws the indicator on top of it.
        PullRefreshIndicator(
            refreshing = pagingItems.loadState.isLoading(),
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

/**
 * The filter button of a list whose type has a filter config; a click opens the list's filter
 * sheet. Nothing is drawn for any other list type.
 */
@Composable
internal fun GameListFilterButton(listType: GameListType, onFilterClick: () -> Unit, modifier: Modifier = Modifier) {
    if (listType.filterConfig != null) {
        CircleIconButton(onClick = onFilterClick, iconRes = R.drawable.filter, modifier = modifier, color = MaterialTheme.colors.extraColors.secondaryElement)
    }
}

/**
 * The message of an empty list; a click on it runs onClick when one is given.
 */
@Composable
private fun ErrorBannerRow(
    errorMessage: String,
    onClick: (() -> Unit)?,
) {
    ErrorBannerMessage(
        message = errorMessage,
        imageRes = R.drawable.ic_empty_games,
        modifier = Modifier.clickable(enabled = onClick != null) { onClick?.invoke() },
    )
}

/**
 * A fixed-column grid of the games, then the active-filter chip, then the top scroll elevation,
 * drawn in that order.
 */
@Composable
private fun BoxScope.GameListScreenContent(
    state: LazyPagingItems<GameWithReview>,
    listType: GameListType,
    columnCount: Int,
    onEvent: (GameWithReview) -> Unit,
    filterData: FilterData,
    onFilterClick: () -> Unit,
) {
    val gridState = rememberLazyGridState()
    // The bottom padding adds 16 dp to the navigation bar inset.
    val bottomPadding = (getNavigationBarHeight() + 16f).dp
    LazyVerticalGrid(
        columns = GridCells.Fixed(columnCount),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = bottomPadding),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        pagingItems(state, key = { it.game.id }) { game ->
            if (game != null) {
                GameCard(game = game, onClick = { onEvent(game) })
            }
        }
    }
    // Owned lists do not count their owned flag as an active filter.
    val shownFilter = remember(filterData, listType) {
        if (listType is GameListType.AccountOwnedGames || listType is GameListType.UserOwnedGames) {
            filterData.copy(owned = null)
        } else {
            filterData
        }
    }
    // The chip shows only with an active filter on a list type that has a filter config.
    if (shownFilter.countActiveFilters() != 0 && listType.filterConfig != null) {
        showFilterInfoChip(
            data = shownFilter,
            onClick = onFilterClick,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = bottomPadding),
        )
    }
    GridTopScrollElevation(state = gridState)
}
