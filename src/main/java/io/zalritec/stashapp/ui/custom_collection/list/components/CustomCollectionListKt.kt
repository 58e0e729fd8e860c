/*
 * Builds the pieces of a paged list screen for custom collections: a top bar whose title comes
 * from the list type and whose elevation follows scrolling, and a pull-to-refresh list of
 * CollectionCard items. isScrollingUp turns a LazyListState into the Boolean that CCListTopBar
 * takes as isScrolling. The refreshing flag is read from the paging load state, and the pull
 * gesture calls back into the caller's onRefresh.
 */
package io.zalritec.stashapp.ui.custom_collection.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.CustomCollectionListType
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.utils.extension.isLoading

/**
 * True once the list has moved from its top; the top bar raises its elevation then.
 */
fun LazyListState.isScrollingUp(): Boolean =
    firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 0

/**
 * Top bar of a collection list: back arrow and the list's title.
 */
@Composable
fun CCListTopBar(
    listType: CustomCollectionListType,
    isScrolling: Boolean,
    onBackAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Elevation is 4dp while isScrolling is true and 0dp at the top, so the bar casts a shadow
    // only over scrolled content.
    AppBar(
        modifier = modifier.fillMaxWidth(),
        elevation = if (isScrolling) 4.dp else 0.dp,
        title = {
            Text(
                text = stringResource(listType.getTitleResId()),
                style = MaterialTheme.typography.h6,
            )
        },
        navigationIcon = {
            IconButton(onClick = onBackAction) {
                Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
        },
    )
}

/**
 * The collections of the list, one card each, with pull to refresh. In the account's collections
 * of a game (AccountByGame) each card has a menu button that removes the game from it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CCListContent(
    lazyListState: LazyListState,
    onRefresh: () -> Unit,
    collectionType: CustomCollectionListType,
    lazyItems: LazyPagingItems<CustomCollection>,
    onCollectionClick: (CustomCollection) -> Unit,
    removeFromCollection: (CustomCollection) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The indicator's spinning state is derived from the paging load state rather than held
    // locally, so it stops once isLoading no longer reports true.
    val isRefreshing = lazyItems.loadState.isLoading()
    // Releasing the pull past its threshold calls onRefresh; the isRefreshing flag passed here
    // only drives the indicator.
    val refreshState = rememberPullRefreshState(isRefreshing, onRefresh)
    Box(modifier = modifier.fillMaxSize().pullRefresh(refreshState)) {
        LazyColumn(
            state = lazyListState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Reading lazyItems[index] lets paging load more data around that index; a null item,
            // such as a placeholder, renders nothing in that slot.
            items(lazyItems.itemCount) { index ->
                val collection = lazyItems[index] ?: return@items
                CollectionCard(
                    collection = collection,
                    onClick = { onCollectionClick(collection) },
                    selectable = collectionType is CustomCollectionListType.AccountByGame,
                    onLongClick = { removeFromCollection(collection) },
                )
            }
        }
        // Declared after the LazyColumn so it draws on top of the cards, centered at the top of
        // the Box.
        PullRefreshIndicator(isRefreshing, refreshState, Modifier.align(Alignment.TopCenter))
    }
}
