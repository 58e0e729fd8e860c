/*
 * Shows follow lists of users as tabs over a horizontal pager, with one page per section passed in
 * the fragment arguments. The fragment reads the sections and the preselected type from the bundle
 * built by createArgs and hands them to UsersScreen. Each page gets its own FollowUsersViewModel
 * for paging and pull to refresh. All pages share one UserFollowViewModel, which receives their
 * clicks as UserFollowUiEvent values and answers with effects. UsersScreen collects those effects
 * to open the unfollow bottom sheet, show errors or navigate, and an unfollow is sent only after
 * the user confirms it in the sheet.
 */
package io.zalritec.stashapp.ui.feed.users.follow

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import io.zalritec.stashapp.domain.model.user.FollowUserListType
import io.zalritec.stashapp.domain.model.user.FollowUserType
import io.zalritec.stashapp.ui.compose.ComposeFragment
import java.util.ArrayList
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.compose.components.ListContainer
import io.zalritec.stashapp.ui.compose.states.rememberMultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.feed.users.follow.model.UserFollowUiEffect
import io.zalritec.stashapp.ui.feed.users.follow.model.UserFollowUiEvent
import io.zalritec.stashapp.ui.profile.ProfileFragment
import io.zalritec.stashapp.utils.extension.isLoading
import io.zalritec.stashapp.utils.extension.safeNavigate
import io.zalritec.stashapp.utils.extension.showError
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.utils.rememberDebouncedAction
import io.zalritec.stashapp.ui.feed.users.components.FollowUserItem
import io.zalritec.stashapp.ui.feed.users.components.UnfollowConfirmationBottomSheet
import io.zalritec.stashapp.ui.feed.users.components.UserItem

/**
 * Hosts the Compose screen and reads its arguments; it must be created with a bundle from
 * createArgs.
 */
class FollowUsersFragment : ComposeFragment() {

    @Composable
    override fun renderFragmentContent() {
        // remember parses the bundle once instead of on every recomposition; checkNotNull throws
        // IllegalStateException when the bundle has no sections list.
        val sections = remember {
            checkNotNull(
                if (Build.VERSION.SDK_INT >= 33) {
                    requireArguments().getParcelableArrayList(
                        ARG_SECTIONS,
                        FollowUserListType::class.java
                    )
                } else {
                    requireArguments().getParcelableArrayList<FollowUserListType>(ARG_SECTIONS)
                }
            )
        }
        val selectedSection = remember {
            // The selected type is stored as its key string; a key that matches no FollowUserType
            // falls back to FOLLOWING.
            val selectedType = requireArguments().getString(ARG_SELECTED_TYPE)
            FollowUserType
                .values()
                .firstOrNull { it.key == selectedType }
                ?: FollowUserType.FOLLOWING
        }
        UsersScreen(sections, selectedSection)
    }

    companion object {

        private const val ARG_SECTIONS = "arg_sections"
        private const val ARG_SELECTED_TYPE = "arg_selected_type"

        /**
         * Builds the bundle the fragment reads: the sections as a parcelable list and the selected
         * type as its key, so the two sides must agree on the keys.
         */
        fun createArgs(sections: ArrayList<FollowUserListType>, selectedType: FollowUserType) =
            bundleOf(
                ARG_SECTIONS to sections,
                ARG_SELECTED_TYPE to selectedType.key
            )
    }
}

/**
 * One pager page: pages through the users of one section with pull to refresh and passes row
 * clicks up unchanged.
 */
@Composable
fun FollowUserListScreen(
    type: FollowUserListType,
    onUserClick: (User) -> Unit,
    onFollowClick: (User) -> Unit,
    onUnfollowClick: (User) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The key gives each section type its own view model instance within the same
    // ViewModelStoreOwner, and the assisted factory passes the section in; without a key, every
    // page would get the instance created for the first section.
    val viewModel: FollowUsersViewModel = hiltViewModel<FollowUsersViewModel, FollowUsersViewModel.AssistedFactory>(
        key = type.type.key,
        creationCallback = { factory -> factory.create(type) }
    )
    val usersPaging = viewModel.usersFlow.collectAsLazyPagingItems()
    // The isLoading extension over the paging load states decides when the refresh indicator
    // spins, so it also spins for reloads that were not started by a pull.
    val isRefreshing = usersPaging.loadState.isLoading()
    // A pull calls invalidate, which makes the pager build a new paging source and load again from
    // the first page.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = viewModel::invalidate
    )
    // The indicator is placed after the list in the same Box, so it is drawn on top of it at the
    // top center.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        // ListContainer gets the load states and item count, with invalidate as its retry action,
        // and shows the list as its content.
        ListContainer(
            states = usersPaging.loadState,
            itemCount = usersPaging.itemCount,
            onRetry = viewModel::invalidate,
            modifier = Modifier.fillMaxSize(),
            header = {}
        ) {
            UsersListScreen(
                paging = usersPaging,
                onUserClick = onUserClick,
                onFollowClick = onFollowClick,
                onUnfollowClick = onUnfollowClick
            )
        }
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier
                .align(Alignment.TopCenter)
        )
    }
}

/**
 * Ties the bottom sheet and navigation to the shared UserFollowViewModel: effects come in through
 * the loop below, and events go out through onEvent in UsersScreenContent.
 */
@Composable
fun UsersScreen(
    list: List<FollowUserListType>,
    type: FollowUserType,
    modifier: Modifier = Modifier,
    viewModel: UserFollowViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val navControllerState = rememberViewNavController()
    val bottomSheetState = rememberMultiTypeModalBottomSheetState<BottomSheetType>()
    // Keyed on Unit, the collection starts once when UsersScreen enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        launch {
            // ensureActive throws if the effect coroutine was already cancelled, so a late effect
            // does not open the sheet or navigate.
            viewModel.effects.collect { effect ->
                ensureActive()
                when (effect) {
                    is UserFollowUiEffect.ShowUnfollowConfirmation -> {
                        // Stores the user to confirm as the sheet's content type;
                        // UnfollowConfirmationSheet reads it back to draw the question.
                        bottomSheetState.setType(BottomSheetType.UnfollowConfirmation(
                            user = effect.user
                        ))
                    }
                    is UserFollowUiEffect.ShowError -> {
                        effect.error.cause.message.showError(context)
                    }
                    is UserFollowUiEffect.OpenUserProfile -> {
                        // The nav controller is read from its state when the effect arrives, so
                        // navigation goes through the current controller.
                        navControllerState.value.safeNavigate(
                            R.id.profile,
                            ProfileFragment.createArguments(effect.user)
                        )
                    }
                    UserFollowUiEffect.OpenSearchUsers -> {
                        navControllerState.value.safeNavigate(R.id.action_global_search_users)
                    }
                }
            }
        }
    }
    // The sheet content is always composed, and the pager screen is its main content.
    ModalBottomSheetLayout(
        sheetState = bottomSheetState.sheetState,
        // Only the top corners of the sheet are rounded
        sheetShape = MaterialTheme.shapes.large.copy(
            bottomStart = ZeroCornerSize,
            bottomEnd = ZeroCornerSize
        ),
        modifier = modifier,
        sheetContent = {
            UnfollowConfirmationSheet(
                state = bottomSheetState,
                viewModel = viewModel
            )
        }
    ) {
        UsersScreenContent(
            list = list,
            userType = type,
            onEvent = viewModel::onEvent
        )
    }
}

/**
 * Lays out the tabbed top bar with back and search actions, and a pager with one
 * FollowUserListScreen per section.
 */
@Composable
fun UsersScreenContent(
    list: List<FollowUserListType>,
    userType: FollowUserType,
    onEvent: (UserFollowUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val dispatcher = currentOnBackPressedDispatcher()
    // The start page is the index of the first section with the selected type; for example, if
    // only the second section matches, the pager opens on page 1.
    val initialPage = remember(userType) {
        list.indexOfFirst { it.type == userType }
    }
    // pageCount is a lambda, so the pager reads the list size when it needs it.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { list.size }
    )
    val coroutineScope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            AppBar(
                modifier = Modifier,
                title = {
                    UsersTopAppBarTitle(
                        currentType = list[pagerState.currentPage],
                        allTypes = list,
                        onTabClick = { index ->
                            coroutineScope.launch {
                                // scrollToPage is a suspend call, hence the launch in the
                                // remembered scope; it jumps to the page without animating.
                                pagerState.scrollToPage(index)
                            }
                        }
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { dispatcher?.onBackPressed() }) {
                        // The back arrow sends a back press to the dispatcher and does nothing
                        // when no dispatcher is available.
                        Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
                    }
                },
                actions = {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(16.dp)
                            .clip(CircleShape)
                            .clickable { onEvent(UserFollowUiEvent.SearchClick) },
                    )
                }
            )
        }
    ) {
        // The Scaffold's inner padding keeps the pages below the top bar.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(it)
        ) { page ->
            FollowUserListScreen(
                type = list[page],
                onUserClick = { user -> onEvent(UserFollowUiEvent.UserClick(user)) },
                onFollowClick = { user -> onEvent(UserFollowUiEvent.FollowClick(user)) },
                onUnfollowClick = { user -> onEvent(UserFollowUiEvent.UnfollowClick(user)) }
            )
        }
    }
}

/**
 * One row per user: a tap opens the profile, the row's actions follow or unfollow.
 */
@Composable
private fun UsersListScreen(
    paging: LazyPagingItems<UserItem>,
    onUserClick: (User) -> Unit,
    onFollowClick: (User) -> Unit,
    onUnfollowClick: (User) -> Unit,
) {
    // Reading paging[index] also tells the paging library which position is visible, which drives
    // loading of further pages; a position not loaded yet gives null and draws nothing.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(paging.itemCount) { index ->
            val item = paging[index] ?: return@items
            // Follow and unfollow go through rememberDebouncedAction, while a tap on the avatar or
            // the row calls onUserClick directly.
            val onFollow = rememberDebouncedAction { onFollowClick(item.user) }
            val onUnfollow = rememberDebouncedAction { onUnfollowClick(item.user) }
            FollowUserItem(
                item = item,
                onAvatarClick = { onUserClick(item.user) },
                onFollowClick = onFollow,
                onUnfollowClick = onUnfollow,
                modifier = Modifier
                    .clickable { onUserClick(item.user) }
                    .padding(horizontal = 16.dp),
            )
        }
    }
}

/**
 * Tabs of the follow lists; the current one is highlighted.
 */
@Composable
private fun UsersTopAppBarTitle(
    currentType: FollowUserListType,
    allTypes: List<FollowUserListType>,
    onTabClick: (Int) -> Unit,
) {
    // indexOf returns -1 when the current section is missing from the list, and coerceAtLeast(0)
    // then highlights the first tab so the index stays valid.
    TabRow(
        selectedTabIndex = allTypes.indexOf(currentType).coerceAtLeast(0),
        backgroundColor = MaterialTheme.colors.primary,
    ) {
        // Tabs are built in list order, so a tab's index equals its pager page.
        allTypes.forEachIndexed { index, type ->
            Tab(
                selected = type == currentType,
                onClick = { onTabClick(index) },
                text = { Text(text = stringResource(type.type.stringRes)) },
            )
        }
    }
}

/**
 * The unfollow question for the user in the sheet; yes unfollows, no closes the sheet.
 */
@Composable
private fun UnfollowConfirmationSheet(
    state: MultiTypeModalBottomSheetState<BottomSheetType>,
    viewModel: UserFollowViewModel,
) {
    // The sheet draws the question only for UnfollowConfirmation; confirming sends UnfollowConfirm
    // for the user stored in the sheet state and only then clears the type.
    when (val type = state.contentType) {
        is BottomSheetType.UnfollowConfirmation -> UnfollowConfirmationBottomSheet(
            username = type.user.fullName,
            onDismiss = { state.clearType() },
            onConfirm = {
                viewModel.onEvent(UserFollowUiEvent.UnfollowConfirm(type.user))
                state.clearType()
            },
        )
        // Material needs some sheet content even while nothing is asked.
        null -> Box(Modifier.padding(1.dp))
    }
}
