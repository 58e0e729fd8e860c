/*
 * Shows the paged game catalog as a two-column grid of cards. Depending on the paging load state,
 * a centered spinner or an empty-result message is drawn over the grid. A filter summary chip is
 * pinned above the navigation bar. The caller owns the paging items and the filter data, and card
 * and chip taps are sent back through callbacks.
 */
package io.zalritec.stashapp.ui.search.filter.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.GameCard
import io.zalritec.stashapp.ui.compose.extension.pagingItems
import io.zalritec.stashapp.ui.compose.components.filter.showFilterInfoChip
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.getNavigationBarHeight
import io.zalritec.stashapp.utils.extension.isLoading

@Composable
fun GameCatalogScreen(
    items: LazyPagingItems<GameWithReview>,
    data: FilterData,
    onFilterClick: () -> Unit,
    onItemClick: (GameWithReview) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState()
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // The bottom content padding includes the navigation bar height, so the last row of cards
        // can scroll above the system bar.
        LazyVerticalGrid(
            columns = GridCells.Fixed(count = 2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                16.dp,
                16.dp,
                16.dp,
                getNavigationBarHeight().dp + 16.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keying by game id lets cards keep their identity as new pages are appended. Null
            // placeholders, which are slots not loaded yet, draw nothing.
            pagingItems(items, key = { it.game.id }) { game ->
                game ?: return@pagingItems
                GameCard(
                    game = game,
                    onClick = { onItemClick(game) }
                )
            }
        }
        when {
            // Only the first matching branch runs. While isLoading reports a load, the spinner is
            // shown and the empty message is suppressed.
            items.loadState.isLoading() -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(56.dp)
                        .align(Alignment.Center)
                )
            }
            (items.loadState.source.refresh is LoadState.NotLoading) && items.loadState.append.endOfPaginationReached && items.itemCount < 1 -> {
                // This branch is reached only when the source refresh has finished, append has
                // reached the end of pagination and no items arrived. That means a truly empty
                // result, not one that is still loading.
                Text(
                    text = stringResource(id = R.string.no_games_found),
                    modifier = Modifier.align(Alignment.Center),
                    color = (LocalExtraColors.current as? AppExtraColors
                        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
                    style = MaterialTheme.typography.h4
                )
            }
        }
        // Drawn last so it sits above the grid and any indicator. It is bottom-centered 40dp above
        // the navigation bar, which puts it over the grid's bottom padding.
        showFilterInfoChip(
            data = data,
            onClick = onFilterClick,
            modifier = Modifier
                .padding(bottom = getNavigationBarHeight().dp + 40.dp)
                .align(Alignment.BottomCenter)
        )
    }
}
