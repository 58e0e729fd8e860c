/*
 * Hosts the home screen as a Hilt fragment whose only content is the HomeScreen composable.
 * HomeScreen collects the UI state, the refresh flag and the pro status from HomeViewModel. It
 * asks for a refresh on entry, on a pull gesture and on a banner retry, and shows a blank box, an
 * error banner or the lazy list of home blocks. HomeContent turns each block into a keyed, typed
 * list item. HomeScreen wires every click either to a navigation action or to opening a logged
 * URL. Smaller composables draw a random-collection card, two horizontal block sections and a
 * label that sits between a top-rated and a most-anticipated block.
 */
package io.zalritec.stashapp.ui.home

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.home.components.HomeBlockHeader
import io.zalritec.stashapp.ui.home.model.HomeBlock
import io.zalritec.stashapp.ui.home.model.HomeBlockData
import io.zalritec.stashapp.ui.home.model.HomeUiState
import io.zalritec.stashapp.utils.extension.ObserveLifecycle
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.domain.model.Partner
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.compose.components.NetworkErrorBanner
import io.zalritec.stashapp.ui.compose.components.ServerErrorBanner
import io.zalritec.stashapp.ui.event.detail.EventDetailFragment
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment
import io.zalritec.stashapp.ui.game.list.GameListFragment
import io.zalritec.stashapp.ui.monetization.model.PaymentSourcePath
import io.zalritec.stashapp.ui.profile.ProfileFragment
import io.zalritec.stashapp.ui.review.comments.CommentsFragment
import io.zalritec.stashapp.utils.extension.navigateTo
import io.zalritec.stashapp.utils.extension.navigateToWithSource
import io.zalritec.stashapp.utils.UrlUtil
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

/**
 * The fragment has no state or arguments of its own; HomeScreen gets its view model through
 * hiltViewModel, so the Hilt entry point annotation is what lets that lookup resolve.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Overrides the base class's Compose hook, and HomeScreen with default arguments is the whole
     * screen.
     */
    @Composable
    override fun renderFragmentContent() {
        HomeScreen()
    }

    companion object {
    }
}

// The partner page of the LootDeck card opens this address.
private const val LOOT_DECK_URL = "https://lootdeck.example"

/**
 * A 75dp clickable card. The clip is applied before background and clickable, so both the fill and
 * the click ripple stay inside the medium shape.
 */
@Composable
fun RandomCard(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(75.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.colors.surface, MaterialTheme.shapes.medium)
            .clickable { onClick() }
    ) {
        // The text takes weight 1f, so it fills all the width left over and keeps the 24dp icon
        // pinned at the right edge, inside 22dp of horizontal padding.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 22.dp)
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // LocalExtraColors must hold an AppExtraColors; any other value makes error throw an
            // IllegalStateException during composition, so this card only works under a theme that
            // provides that type.
            val textColors = LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
            Text(
                stringResource(R.string.your_random_collection),
                modifier = Modifier.weight(1f),
                color = textColors.primaryElement,
                style = MaterialTheme.typography.subtitle1
            )
            // The same lookup and failure rule as the text colour; the icon is tinted with the
            // secondary element colour instead of the primary one.
            val iconColors = LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
            Icon(
                painter = painterResource(R.drawable.ic_random_24),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = iconColors.secondaryElement
            )
        }
    }
}

/**
 * A header whose button calls onActionClick, above a horizontal row of the given blocks with 16dp
 * edge padding and 8dp between items.
 */
@Composable
fun HomeBlocksSection(
    list: ImmutableList<HomeBlockData>,
    onClick: (HomeBlockData) -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        HomeBlockHeader(
            title = stringResource(R.string.home_title_section_what_new),
            buttonText = stringResource(R.string.retry),
            onClick = onActionClick,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        LazyRow(
            modifier = Modifier.padding(top = 16.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(list) {
                onClick(it)
            }
        }
    }
}

/**
 * The opt-in is needed for the pull-refresh state, modifier and indicator, which Material marks as
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeScreen(
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    // The controller is read through .value inside each click lambda rather than captured once, so
    // every navigation uses the controller current at click time.
    val navController = rememberViewNavController()
    val homeUiState by viewModel.homeUiState.collectAsState()
    val lazyListState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the boolean flips. Going from item 0 to
    // item 1 turns it true, while scrolling on from item 3 to item 4 leaves it true and causes no
    // top bar recomposition.
    val isScrolled by remember { derivedStateOf { lazyListState.firstVisibleItemIndex > 0 } }
    val isPro by viewModel.isPro.collectAsState()

    ObserveLifecycle(viewModel.lifecycleDelegate.observer())

    // Unit is the only key and never changes, so this refresh request is tied to entering
    // composition rather than to any state change.
    launchOnKeys(Unit) {
        viewModel.refreshHomeData()
    }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            HomeTopBar(
                isScrolled = isScrolled,
                navController = navController,
                uiState = homeUiState,
                isPro = isPro
            )
        }
    ) { padding ->
        // The context is read when a link is clicked, so the one current at that moment is used.
        val context = rememberUpdatedState(LocalContext.current)
        // Links are logged, then opened in their app or the browser, or in a custom tab.
        val openUrl = { url: String -> viewModel.onLinkClick(url); UrlUtil.openUrl(context.value, url) }
        val openInCustomTab = { url: String -> viewModel.onLinkClick(url); UrlUtil.openInCustomTab(context.value, url) }
        // True while the blocks load; drives the pull-to-refresh indicator.
        val refreshing by viewModel.isRefreshing.collectAsState()
        // A pull gesture calls the same refreshHomeData as the entry launch and the retry banners,
        // and the indicator shows for as long as isRefreshing stays true.
        val state = rememberPullRefreshState(refreshing, { viewModel.refreshHomeData() })
        // The pullRefresh modifier sits on the Box that wraps every state, so the pull gesture is
        // handled in one place whatever content is showing. Because Box draws its children in
        // order, the indicator added last is drawn above that content.
        Box(Modifier.pullRefresh(state)) {
            // The state is copied into a local val because homeUiState is a delegated property,
            // and Kotlin does not smart cast those; the HomeData branch needs the cast to pass
            // uiState on.
            when (val uiState = homeUiState) {
                // A blank box that fills the screen while the first load runs.
                HomeUiState.InitialLoading -> Box(Modifier.fillMaxSize())
                // Both error banners retry with the same refresh call, so a successful retry
                // replaces the banner through the next homeUiState value.
                HomeUiState.UnknownError -> ServerErrorBanner(onRetry = { viewModel.refreshHomeData() })
                HomeUiState.NetworkError -> NetworkErrorBanner(onRetry = { viewModel.refreshHomeData() })
                // The padding argument is applied only to the data content.
                is HomeUiState.HomeData -> HomeContent(
                    data = uiState,
                    state = lazyListState,
                    onCloseBlock = viewModel::closeBlock,
                    onGameClick = { game ->
                        navController.value.navigateTo(
                            R.id.action_topPlayingFragment_to_gameDetailFragment,
                            GameDetailFragment.createArgumentsFromGame(game)
                        )
                    },
                    onReviewClick = { review ->
                        navController.value.navigateTo(
                            R.id.action_allReviewsFragment_to_commentsFragment,
                            CommentsFragment.createArguments(review.game.slug, review.user.login)
                        )
                    },
                    onLinkClick = openUrl,
                    onCardLinkClick = openInCustomTab,
                    onListClick = { type ->
                        navController.value.navigateTo(
                            R.id.action_searchFeedTabFragment_to_gameListFragment,
                            GameListFragment.createArgs(type)
                        )
                    },
                    onUserClick = { user ->
                        navController.value.navigateTo(
                            R.id.action_topPlayingFragment_to_profileFragment,
                            ProfileFragment.createArguments(user)
                        )
                    },
                    onEventsMoreClick = {
                        navController.value.navigateTo(R.id.action_topPlayingFragment_to_eventListFragment)
                    },
                    onBecomeProClick = {
                        navController.value.navigateToWithSource(
                            R.id.action_topPlayingFragment_to_paymentFragment,
                            PaymentSourcePath.Home
                        )
                    },
                    onEventClick = { event ->
                        navController.value.navigateTo(
                            R.id.action_topPlayingFragment_to_eventDetailFragment,
                            EventDetailFragment.createArguments(event)
                        )
                    },
                    onCatalogClick = {
                        navController.value.navigateTo(R.id.searchFilterFragment, bundleOf("arg_search_query" to ""))
                    },
                    onPartnerClick = { partner ->
                        when (partner) {
                            // Goes through openInCustomTab, so the LootDeck address is passed to
                            // viewModel.onLinkClick before the tab opens, as any other card link
                            // is.
                            Partner.LOOT_DECK -> openInCustomTab(LOOT_DECK_URL)
                            // Humble Bundle stays in the app: it navigates to a list screen and
                            // makes no onLinkClick call.
                            Partner.HUMBLE_BUNDLE ->
                                navController.value.navigateTo(R.id.action_topPlayingFragment_to_humbleListFragment)
                        }
                    },
                    modifier = Modifier.padding(padding)
                )
            }
            // The indicator is placed at the top centre of the Box, so it shows above whichever
            // state is on screen.
            PullRefreshIndicator(refreshing, state, Modifier.align(Alignment.TopCenter))
        }
    }
}


@Composable
fun HomeContent(
    data: HomeUiState.HomeData,
    state: LazyListState,
    onCloseBlock: (HomeBlock) -> Unit,
    onGameClick: (Game) -> Unit,
    onReviewClick: (ReviewData) -> Unit,
    onLinkClick: (String) -> Unit,
    onCardLinkClick: (String) -> Unit,
    onListClick: (GameListType) -> Unit,
    onUserClick: (User) -> Unit,
    onEventsMoreClick: () -> Unit,
    onBecomeProClick: () -> Unit,
    onEventClick: (Event) -> Unit,
    onCatalogClick: () -> Unit,
    onPartnerClick: (Partner) -> Unit,
    modifier: Modifier
) {
    // The list state comes from HomeScreen, so the isScrolled flag that drives the top bar reads
    // this same list's first visible item.
    LazyColumn(modifier = modifier.fillMaxSize(), state = state) {
        // One lazy item per home block, keyed by the block's key; each item is drawn by
        // HomeScreenContentItems with the callbacks above.
        val blocks = data.homeBlocks
        // The helper returns a function of the item scope and an index, which each item below
        // calls as content(this, index). It is built once per run of the list content rather than
        // once per item.
        val content = HomeScreenContentItems(
            blocks, onGameClick, onCatalogClick, onBecomeProClick, onCardLinkClick, onCloseBlock,
            onListClick, onLinkClick, onReviewClick, onUserClick, onEventClick, onEventsMoreClick,
            data, onPartnerClick
        )
        // The key and the content type are each derived from the block list by index. Stable keys
        // keep an item's state attached to its block when blocks move or one is closed, and
        // LazyColumn requires those keys to be unique. Items that share a content type can reuse
        // each other's compositions.
        items(
            count = blocks.size,
            key = HomeScreenContentItemKey(blocks),
            contentType = HomeScreenContentItemType(blocks)
        ) { index ->
            content(this, index)
        }
    }
}

// Label shown only when a top-rated block is directly followed by a most-anticipated block.
@Composable
fun BlockLabel(
    index: Int,
    blocks: PersistentList<HomeBlockData>,
    modifier: Modifier
) {
    // The index must lie within the list, or blocks[index] throws. The size check keeps index + 1
    // in range: with [TopRated, MostAnticipated] the label shows at index 0 only, while a TopRated
    // block in last place yields null, so the safe call gives null and no label.
    if (blocks[index].block == HomeBlock.TopRated &&
        (
                if (index < blocks.size - 1) {
                    blocks[index + 1]
                } else {
                    null
                }
                )?.block == HomeBlock.MostAnticipated
    ) {
        Text(
            text = stringResource(R.string.pc_best_games),
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 8.dp),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * The same header and horizontal row layout as HomeBlocksSection, but the header has the blog
 * title and no button. onMore and onSearch are accepted as parameters, though this body never
 * calls them.
 */
@Composable
fun FeaturedSection(
    list: ImmutableList<HomeBlockData>,
    onClick: (HomeBlockData) -> Unit,
    onMore: (HomeBlock) -> Unit,
    onSearch: (HomeBlockData) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        HomeBlockHeader(
            title = stringResource(R.string.home_title_blog),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        LazyRow(
            modifier = Modifier.padding(top = 16.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(list) {
                onClick(it)
            }
        }
    }
}
