/*
 * Renders the paged liked-users list and sends a tapped user to the profile screen.
 * LikedUserListScreen collects the view model's paging flow, refreshes the paging source and
 * builds a navigation callback. LikedUserList lays the list out in a top-rounded box, with a drag
 * line and a loading spinner drawn above it. The work is split this way so LikedUserList needs
 * only paged items and a click lambda, not a view model.
 */
package io.zalritec.stashapp.ui.review.liked_users

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.utils.extension.isLoading
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.components.UserInfo
import io.zalritec.stashapp.ui.profile.ProfileFragment
import io.zalritec.stashapp.utils.extension.navigateTo

@Composable
fun LikedUserListScreen(
    viewModel: LikedUserListViewModel,
    navController: NavController,
    modifier: Modifier = Modifier
) {
    val listItems = viewModel.pagedUsers.collectAsLazyPagingItems()

    // The key is Unit, which never changes. Invalidating through the factory makes the Pager
    // create a fresh source and reload from the first page instead of replaying only pages cached
    // by cachedIn.
    launchOnKeys(Unit) {
        viewModel.pagingSourceFactory.invalidate()
    }

    // Keyed on navController, so the lambda keeps its identity across recompositions and is
    // rebuilt only when the controller changes.
    val onItemClick = remember(navController) {
        { user: User ->
            navController.navigateTo(R.id.profile_dest, ProfileFragment.createArguments(user))
        }
    }

    LikedUserList(
        listItems = listItems,
        onItemClick = onItemClick,
        modifier = modifier
    )
}

@Composable
fun LikedUserList(
    listItems: LazyPagingItems<User>,
    onItemClick: (User) -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    // Passes nested scroll from the list to the view-based parent, so scrolling the list can work
    // together with dragging the hosting sheet.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    // The box is never shorter than 256dp. animateContentSize smooths the height change as pages
    // arrive.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 256.dp)
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .animateContentSize()
            .nestedScroll(nestedScrollInterop),
        contentAlignment = Alignment.TopStart,
    ) {
        // The top padding of 30dp keeps the first row clear of the drag line, which sits 10dp down
        // and is drawn after the list, so it stays on top.
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(top = 30.dp, bottom = 16.dp),
            content = {
                items(
                    count = listItems.itemCount,
                    key = listItems.itemKey { it.id }
                ) { index ->
                    listItems[index]?.let { user ->
                        LikedUserListItem(
                            user = user,
                            modifier = Modifier
                                .fillMaxWidth()
                                .defaultMinSize(minHeight = 64.dp)
                                .clickable { onItemClick(user) }
                        )
                    }
                }
            }
        )
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.TopCenter),
        )
        // The spinner is drawn last, so it covers the centre of the list while the load state
        // counts as loading.
        if (listItems.loadState.isLoading()) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(56.dp)
                    .align(Alignment.Center)
            )
        }
    }
}

/**
 * One user who liked the review: avatar and name; the whole row takes the click.
 */
@Composable
private fun LikedUserListItem(
    user: User,
    modifier: Modifier = Modifier,
) {
    // The padding comes after the caller's clickable, so the click area and ripple span the full
    // width, padding included.
    Box(
        modifier = modifier.padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The avatar handler is empty, so taps reach navigation only through the row's clickable.
        UserInfo(user = user, onAvatarClick = {})
    }
}
