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
import unnamed.ErrorBannerRow
import unnamed.GameListScreenContent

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
    val pullRefreshState = rememberPullRefreshState(refreshing = pagingItems.loadState.isLoading, onRefresh = onRetry)

    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart,
    ) {
        ListContainer(
            loadState = pagingItems.loadState,
            itemCount = pagingItems.itemCount,
            onRetry = onRetry,
            bannerContent = { loadState ->
                val errorMessage = loadState.getErrorMessage()
                if (errorMessage != null) {
                    // The banner is clickable only for company lists, where a tap runs the filter
                    // callback. For every other list type it cannot be tapped.
                    ErrorBannerRow(
                        errorMessage = errorMessage,
                        onClick = when (listType) {
                            is GameListType.ByCompany -> onFilterClick
                            else -> null
                        },
                    )
                }
            },
            content = {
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
            refreshing = pagingItems.loadState.isLoading,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
