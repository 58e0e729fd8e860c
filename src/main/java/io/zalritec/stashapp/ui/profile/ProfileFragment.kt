/*
 * Shows a user profile in Compose. ProfileFragment reads a ProfileType from its arguments and
 * hands it to ProfileScreen, which gets the view model, sends ScreenLoad once, and turns each
 * one-off effect into navigation, an activity, a URL or a dialog. ProfileScaffold puts the body
 * inside a modal sheet that holds the unfollow confirmation, and ProfileScreenContent stacks a
 * collapsing header over a four-page pager with pull-to-refresh. Every user action reaches the
 * view model as a ProfileUiEvent through one onAction callback, and a report comes back through a
 * fragment result under REQUEST_KEY_REPORT_USER.
 */
package io.zalritec.stashapp.ui.profile

import android.content.Context
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResultListener
import coil3.compose.AsyncImage
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.showToastResource
import io.zalritec.stashapp.di.compose.AssistedViewModels
import io.zalritec.stashapp.domain.model.Reason
import io.zalritec.stashapp.domain.model.user.FollowUserListType
import io.zalritec.stashapp.domain.model.user.FollowUserType
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.auth.signin.SignInActivity
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.CircleIconButton
import io.zalritec.stashapp.ui.compose.components.CollapsingToolbarLayout
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.components.ErrorBannerMessage
import io.zalritec.stashapp.ui.compose.components.PagerTabRow
import io.zalritec.stashapp.ui.compose.components.UserAvatar
import io.zalritec.stashapp.ui.compose.components.dropdown.DropdownItem
import io.zalritec.stashapp.ui.compose.components.dropdown.StashDropdownMenu
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.extension.clickableNoIndication
import io.zalritec.stashapp.ui.compose.extension.longPressCopy
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.states.rememberMultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.states.rememberPagerSwipeRefreshState
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.getStatusBarHeight
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.feed.users.components.UnfollowConfirmationBottomSheet
import io.zalritec.stashapp.ui.feed.users.follow.FollowUsersFragment
import io.zalritec.stashapp.ui.compose.ComposeFragment
import io.zalritec.stashapp.ui.monetization.model.PaymentSourcePath
import io.zalritec.stashapp.ui.monetization.model.ProFeature
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureDialog
import io.zalritec.stashapp.ui.profile.model.ProfileType
import io.zalritec.stashapp.ui.profile.model.ProfileUIEffect
import io.zalritec.stashapp.ui.profile.model.ProfileUiEvent
import io.zalritec.stashapp.ui.profile.model.ProfileUiState
import io.zalritec.stashapp.ui.widgets.reason.ReasonDialog
import io.zalritec.stashapp.utils.extension.navigateSafe
import io.zalritec.stashapp.utils.extension.navigateWithSource
import io.zalritec.stashapp.utils.extension.openUrl
import io.zalritec.stashapp.utils.extension.shareUrl
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.launch

/**
 * The profile tab (the signed-in account) and the profile of any other user, told apart by the
 * ProfileType in the arguments.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * The ProfileType is read once and kept for the life of this composition, so arguments changed
     * later are not seen.
     */
    @Composable
    override fun renderFragmentContent() {
        val type = remember {
            // With no arguments or no entry under ARG_TYPE, the fragment shows the account's own
            // profile.
            arguments?.getParcelable<ProfileType>(ARG_TYPE) ?: ProfileType.Account
        }
        // Everything below depends only on this type and the view model made for it.
        ProfileScreen(type)
    }

    companion object {
        private const val ARG_TYPE = "type"

        /**
         * The account's own profile, as the bottom navigation's Profile tab shows it.
         */
        fun newInstance() = ProfileFragment().apply {
            // Sets Account explicitly, though a missing entry would also fall back to it.
            arguments = bundleOf(ARG_TYPE to ProfileType.Account)
        }

        /**
         * Builds only the argument Bundle for navigating to this fragment; the id, login, closed
         * and paid flags are taken from user at call time.
         */
        fun createArguments(user: User) = bundleOf(
            ARG_TYPE to ProfileType.User(user.id, user.login, user.isClosed, user.isPaid)
        )
    }
}

/**
 * Shared by the reason dialog's config and the result listener; the two must match for the report
 * to come back.
 */
private const val REQUEST_KEY_REPORT_USER = "request_key_report_user"

// Fails loudly when the theme does not provide the app's extra colors.
private val extraColors: AppExtraColors
    @Composable
    get() = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

/**
 * Wires the view model to the screen: two effects run once per entry into composition, one sending
 * ScreenLoad and registering the report listener, the other collecting effects, and
 * ProfileScaffold draws the rest.
 */
@Composable
fun ProfileScreen(
    type: ProfileType,
    modifier: Modifier = Modifier,
) {
    val viewModel = AssistedViewModels.createProfileViewModel(type)
    val uiState by viewModel.uiState.collectAsState()
    // loading is passed down as the refreshing flag.
    val loading by viewModel.loading.collectAsState()
    // A State holding the NavController; each effect reads value at the moment it navigates.
    val navController = rememberViewNavController()
    val context = LocalContext.current
    val view = LocalView.current
    // Keyed on Unit, so it runs once when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.handleEvent(ProfileUiEvent.ScreenLoad)
        // The reason dialog answers under this key with the reason and the comment.
        val launcher = ProfileScreenLauncher(viewModel, context)
        // Finds the fragment hosting this view and listens on it for the reason dialog's answer;
        // the launcher receives the key and the bundle.
        view.findFragment<Fragment>().setFragmentResultListener(REQUEST_KEY_REPORT_USER) { key, bundle ->
            launcher.invoke(key, bundle)
        }
    }
    // Collects effects for as long as the screen stays composed; leaving composition cancels the
    // collection.
    LaunchedEffect(Unit) {
        viewModel.uiEffects.collect { effect ->
            when (effect) {
                ProfileUIEffect.OpenAuthFlow -> {
                    // Starts the sign-in activity from the intent SignInActivity.createIntent
                    // builds, with true as its flag.
                    context.startActivity(SignInActivity.createIntent(context, true))
                }
                is ProfileUIEffect.OpenUsers -> {
                    // The follow lists depend on whose profile this is: the account's own
                    // followers and following, or those of the viewed user by userId;
                    // effect.selectedType is passed along with them.
                    val sections = when (type) {
                        is ProfileType.Account -> arrayListOf<FollowUserListType>(
                            FollowUserListType.AccountFollower,
                            FollowUserListType.AccountFollowing,
                        )
                        is ProfileType.User -> arrayListOf<FollowUserListType>(
                            FollowUserListType.UserFollower(type.userId),
                            FollowUserListType.UserFollowing(type.userId),
                        )
                    }
                    // navigateSafe is used for each plain destination; this follow-users action
                    // carries both list sections and the selected type.
                    navController.value.navigateSafe(
                        R.id.action_accountProfile_to_followUsersFragment,
                        FollowUsersFragment.createArgs(sections, effect.selectedType),
                    )
                }
                // Settings, leaderboard, importation and migration each open a single destination
                // with no arguments.
                ProfileUIEffect.OpenSettings -> navController.value.navigateSafe(R.id.settingsFragment)
                ProfileUIEffect.OpenLeaderboard -> navController.value.navigateSafe(R.id.leaderboardFragment)
                ProfileUIEffect.OpenImportation -> navController.value.navigateSafe(R.id.importationFragment)
                // Opens the fixed address held in ProfileUIEffect.OpenUrl.URL; the second argument
                // is null.
                ProfileUIEffect.OpenUrl -> context.openUrl(ProfileUIEffect.OpenUrl.URL, null)
                ProfileUIEffect.OpenMigration -> navController.value.navigateSafe(R.id.statusMigrationFragment)
                // The locked form shows the Pro feature dialog for statuses migration, tagged with
                // that payment source.
                ProfileUIEffect.OpenMigrationLocked -> {
                    navController.value.navigateWithSource(
                        R.id.proFeatureDialog,
                        PaymentSourcePath.StatusesMigration,
                        ProFeatureDialog.createArguments(ProFeature.StatusesMigration, null),
                    )
                }
                is ProfileUIEffect.ShareUser -> context.shareUrl(effect.link)
                // Opens the reason sheet configured with REQUEST_KEY_REPORT_USER, so its answer
                // reaches the listener registered at screen load; it offers
                // Reason.contentReasons().
                ProfileUIEffect.ReportUser -> {
                    navController.value.navigateSafe(
                        R.id.action_global_reasonBottomSheet,
                        ReasonDialog.newArgs(
                            ReasonDialog.Config(
                                requestKey = REQUEST_KEY_REPORT_USER,
                                title = context.getString(R.string.report_tag_report_dialog_title),
                                desc = context.getString(R.string.report_tag_report_dialog_desc),
                                reasons = Reason.contentReasons(),
                            )
                        ),
                    )
                }
            }
        }
    }
    // The loading flag becomes refreshing, and every action in the tree goes back through
    // viewModel::handleEvent.
    ProfileScaffold(
        uiState = uiState,
        refreshing = loading,
        onAction = viewModel::handleEvent,
        modifier = modifier,
    )
}

/**
 * Sends the report chosen in the reason dialog and confirms it with a toast.
 */
fun onReportResult(viewModel: ProfileViewModel, context: Context, bundle: Bundle) {
    // The cast throws if key_reason is missing or holds another type; only the comment has an
    // empty default.
    val reason = bundle.getSerializable("key_reason") as Reason
    val comment = bundle.getString("key_comment").orEmpty()
    viewModel.handleEvent(ProfileUiEvent.SendUserReport(reason, comment))
    context.showToastResource(R.string.report_complete_send)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfileScaffold(
    uiState: ProfileUiState,
    refreshing: Boolean,
    onAction: (ProfileUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // innerPadding is handed to the body, which applies it around the collapsing layout.
    Scaffold(modifier = modifier) { innerPadding ->
        // The sheet content and the screen body share one sheet state, so the menu's unfollow
        // opens the confirmation that the sheet shows.
        val sheetState = rememberMultiTypeModalBottomSheetState<DialogType>()
        // Sheet gestures are off, so the sheet is not dragged open or shut and changes only
        // through sheetState; it is drawn with no elevation.
        ModalBottomSheetLayout(
            sheetContent = {
                ProfileSheetContent(sheetState, uiState) { onAction(ProfileUiEvent.UnfollowUser) }
            },
            sheetState = sheetState.sheetState,
            sheetGesturesEnabled = false,
            sheetElevation = 0.dp,
            content = {
                ProfileScreenContent(uiState, onAction, refreshing, innerPadding, sheetState)
            },
        )
    }
}

@Composable
internal fun ProfileSheetContent(
    sheetState: MultiTypeModalBottomSheetState<DialogType>,
    uiState: ProfileUiState,
    onUnfollowConfirm: () -> Unit,
) {
    // A null type means no dialog is requested.
    when (sheetState.contentType) {
        DialogType.UnfollowConfirmation -> {
            // The username comes from a loaded profile and is empty otherwise. Confirm clears the
            // type before sending UnfollowUser; dismiss only clears it.
            UnfollowConfirmationBottomSheet(
                username = (uiState as? ProfileUiState.Profile)?.profileData?.username.orEmpty(),
                onDismiss = { sheetState.clearType() },
                onConfirm = {
                    sheetState.clearType()
                    onUnfollowConfirm()
                },
            )
        }
        // The sheet needs some content even while hidden.
        null -> Spacer(Modifier.height(1.dp))
    }
}

/**
 * Lays out the collapsing header and the pager. swipeRefreshEnabled receives the loading flag from
 * ProfileScaffold.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ProfileScreenContent(
    uiState: ProfileUiState,
    onAction: (ProfileUiEvent) -> Unit,
    swipeRefreshEnabled: Boolean,
    contentPadding: PaddingValues,
    bottomSheetState: MultiTypeModalBottomSheetState<DialogType>,
) {
    // Needed to turn the measured header height from pixels into dp.
    val density = LocalDensity.current
    // Pages are rebuilt only when the profile type changes, not on every uiState update.
    val pages: PersistentSet<Page> = remember(uiState.type) {
        // The same four pages in this order for every profile type; the set keeps insertion order,
        // which is the tab and page order.
        persistentSetOf(Page.Games, Page.Collections, Page.Reviews, Page.Statistics)
    }
    // Starts on the first page, with the page count taken from pages, so 4.
    val pagerState = rememberPagerState(0) { pages.size }
    // Built from the pager, a lambda that sends RefreshUser, and the loading flag.
    val swipeState = rememberPagerSwipeRefreshState(
        pagerState,
        { onAction(ProfileUiEvent.RefreshUser) },
        swipeRefreshEnabled,
    )
    // Pull-to-refresh shows swipeState.isRefreshing and calls its refresh when a pull is released
    // past the threshold.
    val pullRefreshState = rememberPullRefreshState(swipeState.isRefreshing, swipeState::refresh)
    // Added as a plain number to 56 below, so it is used as dp.
    val topInset = getStatusBarHeight()
    // pullRefresh on the outer Box takes the pull from the scrolling content inside it.
    Box(Modifier.pullRefresh(pullRefreshState)) {
        // With no inputs, nothing resets the measured header height.
        val headerState: MutableState<Int?> = rememberSaveable { mutableStateOf(null) }
        // Until the header is measured, a fallback height is used: 178 for a user, 134 for the
        // account.
        val headerHeight = remember {
            // Converts the measured pixel height with the current density, for example 420px at
            // density 2.625 gives 160dp.
            derivedStateOf {
                headerState.value?.let { with(density) { it.toDp() } }
                    ?: if (uiState.type is ProfileType.User) 178.dp else 134.dp
            }
        }
        // 56dp toolbar below the top inset, plus 64dp of tabs for a loaded profile
        val toolbarHeight = (topInset + 56f).dp
        val isProfile = uiState is ProfileUiState.Profile
        // Example: a 24dp inset gives an 80dp toolbar and, for a loaded profile, 144dp collapsed.
        val collapsedHeight = toolbarHeight + if (isProfile) 64.dp else 0.dp
        // The empty state ignores the measured header, so expanded equals collapsed.
        val expandedHeight = (if (uiState is ProfileUiState.Empty) 0.dp else headerHeight.value) + collapsedHeight
        // Example: with a 160dp header, a loaded profile expands to 304dp. collapsed is passed
        // true only once a header height has been measured and a profile is loaded.
        CollapsingToolbarLayout(
            expandedHeight = expandedHeight,
            collapsedHeight = collapsedHeight,
            modifier = Modifier.padding(contentPadding),
            elevation = 0f,
            collapsed = headerState.value != null && isProfile,
            header = { progress ->
                ProfileHeaderContent(uiState, toolbarHeight.value, progress, onAction, bottomSheetState, headerState, pagerState, pages)
            },
            content = {
                val type = uiState.type
                // A closed profile shows its banner even if the user is also blocked, and the
                // pager is drawn only when neither banner applies.
                if (type is ProfileType.User && type.isClosed) {
                    // The closed check uses the ProfileType alone, so this banner shows even
                    // before the profile data loads.
                    ErrorBannerMessage(
                        stringResource(R.string.profile_closed),
                        R.drawable.img_profile_unavailable,
                        Modifier.bottomInsetPadding(),
                    )
                } else if (uiState is ProfileUiState.Profile.User && uiState.user.isBlocked) {
                    ErrorBannerMessage(
                        stringResource(R.string.profile_is_blocked),
                        R.drawable.img_profile_unavailable,
                        Modifier.bottomInsetPadding(),
                    )
                } else {
                    // The page renderer is built from the pages, ui state, swipe state and pager
                    // state; each page the pager composes is drawn by it for its index.
                    val pageContent = ProfilePagerContent(pages, uiState, swipeState, pagerState)
                    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                        pageContent.invoke(this, page, currentComposer, 0)
                    }
                }
            },
        )
        // The indicator is padded down by toolbarHeight so it appears below the toolbar.
        PullRefreshIndicator(
            swipeState.isRefreshing,
            pullRefreshState,
            Modifier
                .align(Alignment.TopCenter)
                .padding(top = toolbarHeight),
        )
    }
}

/**
 * The collapsing part: the background image, the top bar, the header and the sticky page tabs.
 */
@Composable
private fun ProfileHeaderContent(
    uiState: ProfileUiState,
    dimension: Float,
    progress: Float,
    onAction: (ProfileUiEvent) -> Unit,
    sheetState: MultiTypeModalBottomSheetState<DialogType>,
    headerState: MutableState<Int?>,
    pagerState: PagerState,
    pages: PersistentSet<Page>,
) {
    val isProfile = uiState is ProfileUiState.Profile
    // The image is shown only for a profile with a background image; its height is twice the
    // toolbar's and it moves up by half the collapsed part.
    if (uiState is ProfileUiState.Profile && uiState.hasBackgroundImage()) {
        // Example: dimension 80 gives a 160dp image; at progress 0.5 it moves up by 20dp,
        // converted to pixels.
        AsyncImage(
            model = uiState.profileData.backgroundUrl,
            contentDescription = "",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .height((dimension * 2f).dp)
                .offset { IntOffset(0, -((dimension.dp.toPx() * progress) / 2f).toInt()) },
        )
    }
    // From top to bottom: the top bar, a box taking the remaining height for the header, and the
    // page tabs.
    Column(Modifier.fillMaxSize()) {
        // The top bar stays above the content where they overlap.
        val unfollowClick = remember(sheetState) { UnfollowClickAction(sheetState) }
        // Each callback sends one ProfileUiEvent, except unfollow: it calls UnfollowClickAction
        // with the sheet state, and UnfollowUser is sent only from the sheet's confirm. Settings
        // from here carries the SettingsAction cause, while the avatar below sends Avatar.
        ProfileTopBar(
            uiState = uiState,
            onShareClick = { onAction(ProfileUiEvent.ShareUser) },
            onSettingsClick = { onAction(ProfileUiEvent.OpenSettings(ProfileUiEvent.OpenSettings.Cause.SettingsAction)) },
            onLeaderboardClick = { onAction(ProfileUiEvent.LeaderboardClick) },
            onBlockClick = { onAction(ProfileUiEvent.BlockUser) },
            onUnblockClick = { onAction(ProfileUiEvent.UnblockUser) },
            onFollowClick = { onAction(ProfileUiEvent.FollowUser) },
            onUnfollowClick = { unfollowClick.invoke() },
            onReportClick = { onAction(ProfileUiEvent.ReportUser) },
            onMigrationClick = { onAction(ProfileUiEvent.MigrationClick) },
            onMigrationLockedClick = { onAction(ProfileUiEvent.MigrationLockedClick) },
            onImportGamesClick = { onAction(ProfileUiEvent.ImportGamesClick) },
            onTop9Click = { onAction(ProfileUiEvent.Top9Click) },
            modifier = Modifier.zIndex(2f),
        )
        // Takes the height left between bar and tabs, draws beneath the top bar (zIndex 1 against
        // 2), and clips the header to its bounds as it shrinks.
        Box(
            Modifier
                .weight(1f)
                .fillMaxWidth()
                .zIndex(1f)
                .clipToBounds()
        ) {
            // Only a loaded profile gets a header.
            if (uiState is ProfileUiState.Profile) {
                // Read here because the gradient below needs the color value.
                val backgroundColor = MaterialTheme.colors.background
                // The header is measured at its full height even when the box is shorter and stays
                // aligned to the bottom, so its top is cut first; each new height, in pixels, is
                // stored in headerState and feeds the expanded height.
                var headerModifier = Modifier
                    .wrapContentHeight(Alignment.Bottom, unbounded = true)
                    .onSizeChanged { headerState.value = it.height }
                // With a background image, the header's backdrop fades from transparent at the top
                // to the screen background at the bottom.
                if (uiState.hasBackgroundImage()) {
                    headerModifier = headerModifier.background(
                        Brush.verticalGradient(listOf(Color.Transparent, backgroundColor))
                    )
                }
                ProfileHeader(
                    profile = uiState,
                    onFollowClick = { onAction(ProfileUiEvent.FollowUser) },
                    onLeaderboardClick = { onAction(ProfileUiEvent.LeaderboardClick) },
                    onAvatarClick = { onAction(ProfileUiEvent.OpenSettings(ProfileUiEvent.OpenSettings.Cause.Avatar)) },
                    onFollowingClick = { onAction(ProfileUiEvent.FollowingClick) },
                    onFollowersClick = { onAction(ProfileUiEvent.FollowersClick) },
                    modifier = headerModifier,
                )
            }
        }
        // Tabs slide in when a profile loads and out otherwise; collapsedHeight adds its 64dp on
        // the same condition.
        AnimatedVisibility(
            visible = isProfile,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            // One mapper per context; its result is cast to String for each tab title.
            val titleMapper = remember(context) { PageTitleMapper(context) }
            // The selected tab follows pagerState.currentPage, so swiping also moves it; a tab
            // click animates the pager in a coroutine from the remembered scope.
            PagerTabRow(
                selectedIndex = pagerState.currentPage,
                tabs = pages,
                onTabClick = { index -> scope.launch { pagerState.animateScrollToPage(index) } },
                tabTitle = { titleMapper.invoke(it) as String },
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }
    }
}

/**
 * A transparent bar: the loaded profile's name as title, an account icon or a back button on the
 * left, and a menu button for a loaded profile.
 */
@Composable
fun ProfileTopBar(
    uiState: ProfileUiState,
    onShareClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onLeaderboardClick: () -> Unit,
    onBlockClick: () -> Unit,
    onUnblockClick: () -> Unit,
    onFollowClick: () -> Unit,
    onUnfollowClick: () -> Unit,
    onReportClick: () -> Unit,
    onMigrationClick: () -> Unit,
    onMigrationLockedClick: () -> Unit,
    onImportGamesClick: () -> Unit,
    onTop9Click: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Over a background image the bar's icons take the highlight color.
    val embedded = uiState is ProfileUiState.Profile && uiState.hasBackgroundImage()
    AppBarContent(
        modifier = modifier
            .statusBarsPadding()
            .clickableNoIndication {},
        title = {
            // Only a loaded profile shows its name; a long press copies it.
            if (uiState is ProfileUiState.Profile) {
                val name = uiState.profileData.fullName
                // Fills the bar's height so the name is vertically centered, and a long press
                // copies it.
                Box(Modifier.fillMaxHeight().longPressCopy(name), contentAlignment = Alignment.CenterStart) {
                    Text(name, style = MaterialTheme.typography.h5)
                }
            }
        },
        navigationIcon = {
            when (uiState.type) {
                is ProfileType.Account -> Icon(
                    painter = painterResource(R.drawable.ic_account_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 20.dp, end = 12.dp)
                        .size(24.dp),
                    tint = LocalContentColor.current,
                )
                is ProfileType.User -> {
                    // The dispatcher may be null, and then the back tap does nothing.
                    val dispatcher = currentOnBackPressedDispatcher()
                    CircleIconButton(
                        onClick = { dispatcher?.onBackPressed() },
                        iconRes = R.drawable.ic_nav_back,
                        color = LocalContentColor.current,
                    )
                }
            }
        },
        actions = {
            if (uiState is ProfileUiState.Profile) {
                // Holds the button and its menu together; expanded lives here and is reset only
                // through onDismiss.
                Box {
                    val expanded = remember { mutableStateOf(false) }
                    // White over a background image, the primary element color otherwise.
                    CircleIconButton(
                        onClick = { expanded.value = true },
                        iconRes = R.drawable.ic_more_menu,
                        color = if (embedded) extraColors.white else extraColors.primaryElement,
                    )
                    // The menu gets the loaded profile and every callback, and picks which items
                    // appear from the profile.
                    ProfileMenu(
                        profile = uiState,
                        expanded = expanded.value,
                        onDismiss = { expanded.value = false },
                        onShareClick = onShareClick,
                        onSettingsClick = onSettingsClick,
                        onLeaderboardClick = onLeaderboardClick,
                        onBlockClick = onBlockClick,
                        onUnblockClick = onUnblockClick,
                        onFollowClick = onFollowClick,
                        onUnfollowClick = onUnfollowClick,
                        onReportClick = onReportClick,
                        onMigrationClick = onMigrationClick,
                        onMigrationLockedClick = onMigrationLockedClick,
                        onImportGamesClick = onImportGamesClick,
                        onTop9Click = onTop9Click,
                    )
                }
            }
        },
    )
}

/**
 * Wraps the shared AppBar, named in full, with a transparent background, no elevation and the
 * surrounding content color.
 */
@Composable
private fun AppBarContent(
    modifier: Modifier,
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit,
) {
    io.zalritec.stashapp.ui.compose.components.AppBar(
        modifier = modifier,
        backgroundColor = Color.Transparent,
        contentColor = LocalContentColor.current,
        elevation = 0.dp,
        title = title,
        navigationIcon = navigationIcon,
        actions = actions,
    )
}

/**
 * The account gets share, settings, leaderboard, import and migration (locked without Pro);
 * another user gets share, follow or unfollow, block or unblock and report.
 */
@Composable
fun ProfileMenu(
    profile: ProfileUiState.Profile,
    expanded: Boolean,
    onDismiss: () -> Unit,
    onShareClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onLeaderboardClick: () -> Unit,
    onBlockClick: () -> Unit,
    onUnblockClick: () -> Unit,
    onFollowClick: () -> Unit,
    onUnfollowClick: () -> Unit,
    onReportClick: () -> Unit,
    onMigrationClick: () -> Unit,
    onMigrationLockedClick: () -> Unit,
    onImportGamesClick: () -> Unit,
    onTop9Click: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Recomputed when profile changes; a User profile that is the current user gets Share alone.
    val items = remember(profile) {
        when (profile) {
            is ProfileUiState.Profile.Account -> persistentListOf<DropdownItem>(
                MenuItem.Share,
                MenuItem.Settings,
                MenuItem.Leaderboard,
                MenuItem.ImportGames,
                if (profile.account.isPaid) MenuItem.Migration else MenuItem.MigrationLocked,
            )
            is ProfileUiState.Profile.User -> {
                val user = profile.user
                if (profile.currentUser) {
                    persistentListOf<DropdownItem>(MenuItem.Share)
                } else {
                    // For another user: follow or unfollow from following, block or unblock from
                    // isBlocked, in this order after Share and before Report.
                    persistentListOf<DropdownItem>(
                        MenuItem.Share,
                        if (user.following) MenuItem.Unfollow else MenuItem.Follow,
                        if (user.isBlocked) MenuItem.Unblock else MenuItem.Block,
                        MenuItem.Report,
                    )
                }
            }
        }
    }
    // Callbacks in MenuItem ordinal order.
    val actions = ProfileMenuActions(
        { onShareClick() }, { onSettingsClick() }, { onLeaderboardClick() }, { onFollowClick() },
        { onUnfollowClick() }, { onBlockClick() }, { onUnblockClick() }, { onReportClick() },
        { onMigrationClick() }, { onMigrationLockedClick() }, { onImportGamesClick() }, { onTop9Click() },
    )
    // expanded decides whether the items show; a chosen item goes to actions, which calls the
    // matching callback.
    StashDropdownMenu(
        enabled = expanded,
        items = items,
        onDismiss = onDismiss,
        onItemSelected = { actions.invoke(it) },
        modifier = modifier,
    )
}

/**
 * Avatar, names and an optional follow button on one row, then the bio and three clickable
 * counters.
 */
@Composable
fun ProfileHeader(
    profile: ProfileUiState.Profile,
    onFollowClick: () -> Unit,
    onLeaderboardClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onFollowingClick: () -> Unit,
    onFollowersClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val data = profile.profileData
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Only the account's own avatar opens the settings.
            UserAvatar(
                data.fullName,
                data.avatarUrl,
                data.isPaid,
                Modifier.size(72.dp),
                clickEnabled = profile is ProfileUiState.Profile.Account,
                onClick = onAvatarClick,
            )
            // weight(1f) lets the names take the width between the 72dp avatar and the button.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
            ) {
                Text(
                    text = data.fullName,
                    color = extraColors.primaryElement,
                    style = MaterialTheme.typography.h6,
                )
                Text(
                    text = data.handle,
                    color = extraColors.secondaryElement,
                    style = MaterialTheme.typography.body2,
                )
            }
            // Follow shows only for another user who is not yet followed; unfollow is left to the
            // menu.
            if (profile is ProfileUiState.Profile.User && !profile.currentUser && !profile.user.following) {
                // Its click sends the same FollowUser event as the menu's follow item.
                DefaultAppButton(
                    text = stringResource(R.string.action_follow),
                    onClick = onFollowClick,
                )
            }
        }
        if (profile.hasDescription()) {
            Text(
                text = data.bio,
                color = extraColors.secondaryElement,
                style = MaterialTheme.typography.body2,
            )
        }
        // SpaceEvenly spreads the three counters with equal gaps.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Followers and following each send their own event to open the matching list.
            StatisticItem(data.statistic.followersCount, stringResource(R.string.feed_followers), onFollowersClick)
            StatisticItem(data.statistic.followingCount, stringResource(R.string.feed_following), onFollowingClick)
            // Points open the leaderboard, the same event the menu's leaderboard item sends.
            StatisticItem(data.statistic.pointsCount, stringResource(R.string.leader_title), onLeaderboardClick)
        }
    }
}

@Composable
fun StatisticItem(
    count: Int,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the 8dp padding is part of the touch area.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The count is printed as is, with no grouping: 12500 shows as 12500.
        Text(
            text = count.toString(),
            color = extraColors.primaryElement,
            style = MaterialTheme.typography.h6,
        )
        Text(
            text = title,
            color = extraColors.secondaryElement,
            style = MaterialTheme.typography.caption,
        )
    }
}
