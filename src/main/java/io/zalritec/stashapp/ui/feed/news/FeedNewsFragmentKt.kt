/*
 * Renders the following feed as a paged, pull-to-refresh list. FeedNewsScreen takes the view
 * model, collects its paging data and turns navigation helpers into callbacks. NewsList adds a top
 * bar whose elevation follows scrolling, and NewsPagedList picks one item composable for each news
 * subtype. Every item wraps NewsItem, which draws the author header and indents the type-specific
 * body under it. The navigation helpers are extensions on State<NavController> and read the
 * current controller only when a click happens.
 */
package io.zalritec.stashapp.ui.feed.news

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import io.zalritec.stashapp.core.utils.extentions.capitalize
import io.zalritec.stashapp.core.utils.extentions.formatDateTime
import io.zalritec.stashapp.domain.model.feed.FeedNews
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.UserAvatar
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.utils.extension.LifecycleOwner
import java.util.Locale
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.CustomCollectionType
import io.zalritec.stashapp.ui.compose.components.AppBarTitle
import io.zalritec.stashapp.ui.compose.components.GameCard
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailFragment
import io.zalritec.stashapp.ui.custom_collection.list.components.CollectionCard
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment
import io.zalritec.stashapp.ui.game.list.GameListFragment
import io.zalritec.stashapp.ui.profile.ProfileFragment
import io.zalritec.stashapp.ui.review.comments.CommentsFragment
import io.zalritec.stashapp.ui.review.detail.ReviewDetailDialog
import io.zalritec.stashapp.utils.extension.isLoading
import io.zalritec.stashapp.utils.extension.openUrl

/**
 * Draws a header (avatar, author name, subtitle) above a body row that holds the caller's content.
 * The body is shifted by a 48dp spacer, which equals the 40dp avatar plus the 8dp start padding of
 * the name column, so the content lines up under the name.
 */
@Composable
fun NewsItem(
    news: FeedNews,
    modifier: Modifier,
    onUserClick: (User) -> Unit = {},
    content: @Composable RowScope.() -> Unit
) {
    val user = news.info.user
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A tap on the avatar passes this same author object to onUserClick. The default
            // callback does nothing.
            UserAvatar(
                fullName = user.fullName,
                imageUrl = user.imageUrl,
                isPaid = user.isPaid,
                modifier = Modifier.size(40.dp),
                onClick = { onUserClick(user) }
            )
            // weight(1f) gives the name column all the width the avatar leaves free.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp)
            ) {
                Text(
                    text = user.fullName,
                    color = LocalExtraColors.current.primaryElement,
                    style = MaterialTheme.typography.body1
                )
                val context = LocalContext.current
                // Formatting runs again only when the date value changes, not on every
                // recomposition.
                val date = remember(news.info.date) {
                    news.info.date.formatDateTime()
                }
                // Keyed on the news and its date, so a new date or review status on the same id
                // rebuilds the subtitle. For GameStatus the games list must not be empty, because
                // first() throws on an empty list.
                val subtitle = remember(news, date) {
                    if (news is FeedNews.GameStatus) {
                        // The first game is cast to GameWithReview, so any other Game type throws
                        // here. A null review, or a review with no status, leaves the subtitle as
                        // the bare date.
                        val status = (news.games.first() as GameWithReview).review?.status
                        val statusStr = status?.titleRes?.let {
                            // The localized status title is capitalized with the device locale and
                            // placed before the date, giving "<Status>, <date>".
                            context.getString(status.titleRes)
                                .capitalize(Locale.getDefault())
                        }
                        if (statusStr != null) "$statusStr, $date" else date
                    } else date
                }
                Text(
                    text = subtitle,
                    color = LocalExtraColors.current.secondaryElement,
                    style = MaterialTheme.typography.caption
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,

            ) {
            // 48dp = 40dp avatar + 8dp padding. Change it together with those two sizes.
            Spacer(
                modifier = Modifier
                    .width(48.dp)
            )
            // The content runs in RowScope, so item bodies can use weight and vertical alignment.
            content()
        }
    }
}

@Composable
fun FeedNewsScreen(
    modifier: Modifier = Modifier,
    model: FeedNewsViewModel = hiltViewModel(),
) {
    model.lifecycleDelegate.observer().LifecycleOwner()
    launchOnKeys(Unit) { model.checkAutoUpdate() }

    val context = LocalContext.current
    val navController = rememberViewNavController()
    // Reading an index of these items is what makes paging load further pages.
    val pagingFeed = model.pagingData.collectAsLazyPagingItems()
    NewsList(
        news = pagingFeed,
        onUserClick = navController::showUserProfile,
        onGameClick = navController::showGame,
        onCommentsClick = navController::showComments,
        onShowReviewClick = navController::showReview,
        onNewsClick = navController::showNews,
        onCollectionClick = navController::showCollection,
        onRedeemHumbleClick = { context.openUrl(it.humbleBundle.url, null) },
        onButtonClick = navController::showTrackFragment,
        onFeedUpdate = model::onViewResume,
        modifier = modifier
    )
}

@Composable
fun NewsList(
    news: LazyPagingItems<FeedNews>,
    onUserClick: (User) -> Unit,
    onGameClick: (Game, Int) -> Unit,
    onCommentsClick: (FeedNews) -> Unit,
    onShowReviewClick: (FeedNews) -> Unit,
    onNewsClick: (FeedNews) -> Unit,
    onCollectionClick: (FeedNews.PublicCollection) -> Unit,
    onRedeemHumbleClick: (FeedNews.Humble) -> Unit,
    onButtonClick: () -> Unit,
    onFeedUpdate: () -> Unit,
    modifier: Modifier
) {
    val lazyListState = rememberLazyListState()
    // derivedStateOf recomposes readers only when the boolean flips (first item leaves or
    // returns), not on every scroll change.
    val isScrolled by remember {
        derivedStateOf { lazyListState.firstVisibleItemIndex > 0 }
    }
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            ToolbarContent(isScrolled, onButtonClick)
        }
    ) {
        NewsPagedList(
            news, onFeedUpdate, lazyListState,
            onUserClick, onGameClick, onNewsClick, onCommentsClick, onShowReviewClick,
            onRedeemHumbleClick, onCollectionClick,
        )
    }
}

/**
 * Shows an event's cover and title under the author header.
 */
@Composable
fun GameEventItem(
    event: FeedNews.GameEvent,
    onUserClick: (User) -> Unit,
    modifier: Modifier = Modifier
) {
    // The avatar tap passes the author to the user callback.
    NewsItem(
        news = event,
        modifier = modifier,
        onUserClick = onUserClick
    ) {
        GameEventContent(event)
    }
}

/**
 * Shows the status games as cards. onCommentsClick is handed to the games icon button under the
 * cards.
 */
@Composable
fun GameStatusItem(
    status: FeedNews.GameStatus,
    onUserClick: (User) -> Unit,
    onGameClick: (Game, Int) -> Unit,
    onCommentsClick: (FeedNews) -> Unit,
    modifier: Modifier = Modifier
) {
    NewsItem(
        news = status,
        modifier = modifier,
        onUserClick = onUserClick
    ) {
        GameStatusContent(status, onCommentsClick, onGameClick)
    }
}

/**
 * Puts the children in one row through GamesLayoutMeasurePolicy. The policy is remembered once for
 * this position in the composition.
 */
@Composable
fun GamesLayout(
    modifier: Modifier,
    maxItemSize: Dp,
    spacing: Dp,
    content: @Composable () -> Unit
) {
    val measurePolicy = remember {
        GamesLayoutMeasurePolicy(spacing, maxItemSize)
    }
    Layout(content, modifier, measurePolicy)
}


@Composable
fun HumbleItem(
    humble: FeedNews.Humble,
    onUserClick: (User) -> Unit,
    modifier: Modifier = Modifier
) {
    NewsItem(
        news = humble,
        modifier = modifier,
        onUserClick = onUserClick
    ) {
        HumbleContent(humble)
    }
}


@Composable
fun InformationItem(
    information: FeedNews.Information,
    onUserClick: (User) -> Unit,
    modifier: Modifier = Modifier
) {
    NewsItem(
        news = information,
        modifier = modifier,
        onUserClick = onUserClick
    ) {
        InformationContent(information)
    }
}


/**
 * The avatar tap is given an empty callback. Only the collection card reacts to clicks.
 */
@Composable
fun PublicCollectionItem(
    collection: FeedNews.PublicCollection,
    onCollectionClick: (FeedNews.PublicCollection) -> Unit,
    modifier: Modifier = Modifier
) {
    NewsItem(
        news = collection,
        modifier = modifier,
        onUserClick = {}
    ) {
        PublicCollectionContent(collection, onCollectionClick)
    }
}

/**
 * The feed's top bar: its title and a button that opens the user search.
 */
@Composable
private fun ToolbarContent(isScrolled: Boolean, onButtonClick: () -> Unit) {
    // The bar lifts to 4dp only once the first list item has scrolled out of view. At the top it
    // sits flat at 0dp.
    AppBarTitle(
        title = stringResource(R.string.feed_following),
        elevation = if (isScrolled) 4.dp else 0.dp,
        actions = {
            IconButton(onClick = onButtonClick) {
                Icon(painter = painterResource(R.drawable.ic_people), contentDescription = stringResource(R.string.users))
            }
        },
    )
}

/**
 * The paged feed with pull to refresh: one item per news, each followed by a divider.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun NewsPagedList(
    news: LazyPagingItems<FeedNews>,
    onFeedUpdate: () -> Unit,
    lazyListState: LazyListState,
    onUserClick: (User) -> Unit,
    onGameClick: (Game, Int) -> Unit,
    onNewsClick: (FeedNews) -> Unit,
    onCommentsClick: (FeedNews) -> Unit,
    onShowReviewClick: (FeedNews) -> Unit,
    onRedeemHumbleClick: (FeedNews.Humble) -> Unit,
    onCollectionClick: (FeedNews.PublicCollection) -> Unit,
) {
    // The same loading flag drives both the pull-refresh state and the indicator, so the spinner
    // stays up while paging reports loading.
    val isRefreshing = news.loadState.isLoading()
    val refreshState = rememberPullRefreshState(isRefreshing, onFeedUpdate)
    Box(Modifier.fillMaxSize().pullRefresh(refreshState)) {
        LazyColumn(state = lazyListState, modifier = Modifier.fillMaxSize()) {
            // A null slot (placeholder not yet loaded) returns early, so it draws nothing and gets
            // no divider either.
            items(news.itemCount) { index ->
                val item = news[index] ?: return@items
                // Unknown news draws no item, but still falls through to the divider below.
                when (item) {
                    is FeedNews.GameStatus -> GameStatusItem(item, onUserClick, onGameClick, onNewsClick)
                    is FeedNews.Humble -> HumbleItem(item, onUserClick, Modifier.clickable { onRedeemHumbleClick(item) })
                    is FeedNews.PublicCollection -> PublicCollectionItem(item, onCollectionClick)
                    is FeedNews.Information -> InformationItem(item, onUserClick)
                    is FeedNews.GameEvent -> GameEventItem(item, onUserClick)
                    is FeedNews.Unknown -> Unit
                }
                // A divider follows each loaded item, including the last one.
                Divider(color = LocalExtraColors.current.hintElement)
            }
        }
        // Declared after the LazyColumn, so the indicator draws on top of the list at the top
        // center.
        PullRefreshIndicator(isRefreshing, refreshState, Modifier.align(Alignment.TopCenter))
    }
}

@Composable
private fun GameStatusContent(
    status: FeedNews.GameStatus,
    onLinkedGamesClick: (FeedNews) -> Unit,
    onGameClick: (Game, Int) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        GamesLayout(modifier = Modifier.fillMaxWidth(), maxItemSize = 120.dp, spacing = 8.dp) {
            // Only GameWithReview entries become cards. The index passed on counts positions among
            // these filtered games, not the raw list.
            status.games.filterIsInstance<GameWithReview>().forEachIndexed { index, game ->
                GameCard(game = game, onClick = { onGameClick(game.game, index) })
            }
        }
        // The icon passes the whole status news, not a single game, to the callback.
        IconButton(onClick = { onLinkedGamesClick(status) }) {
            Icon(
                painter = painterResource(R.drawable.ic_game),
                contentDescription = stringResource(R.string.games),
                tint = LocalExtraColors.current.secondaryElement,
            )
        }
    }
}

@Composable
private fun GameEventContent(event: FeedNews.GameEvent) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The image box keeps a fixed 160dp height, whatever the cover value is.
        AsyncImage(
            model = event.event.cover?.url,
            contentDescription = event.event.title,
            modifier = Modifier.fillMaxWidth().height(160.dp),
        )
        Text(text = event.event.title, style = MaterialTheme.typography.subtitle1)
    }
}

@Composable
private fun HumbleContent(humble: FeedNews.Humble) {
    Column(modifier = Modifier.fillMaxWidth()) {
        AsyncImage(
            model = humble.humbleBundle.imageUrl,
            contentDescription = humble.humbleBundle.title,
            modifier = Modifier.fillMaxWidth().height(160.dp),
        )
        Text(text = humble.humbleBundle.title, style = MaterialTheme.typography.subtitle1)
    }
}

@Composable
private fun InformationContent(information: FeedNews.Information) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = information.data.description, style = MaterialTheme.typography.body1)
        // The image appears only when the news has an image URL. The description text is always
        // shown.
        information.data.imageUrl?.let { url ->
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            )
        }
    }
}

@Composable
private fun PublicCollectionContent(
    collection: FeedNews.PublicCollection,
    onCollectionClick: (FeedNews.PublicCollection) -> Unit,
) {
    CollectionCard(
        collection = collection.collection,
        onClick = { onCollectionClick(collection) },
    )
}

/**
 * Each helper reads State.value at click time, so it uses whichever controller the state holds
 * then.
 */
private fun State<NavController>.showUserProfile(user: User) =
    value.navigate(R.id.profileFragment, ProfileFragment.createArguments(user))

private fun State<NavController>.showGame(game: Game, index: Int) =
    value.navigate(R.id.gameDetailFragment, GameDetailFragment.createArgumentsFromGame(game))

/**
 * The review behind a status news: the first game's slug and the author's login.
 */
private fun FeedNews.reviewKey(): Pair<String, String>? {
    // Returns null for non-status news, for an empty games list, or when the first game is not a
    // GameWithReview. The comments and review helpers then do nothing.
    val game = (this as? FeedNews.GameStatus)?.games?.firstOrNull() as? GameWithReview ?: return null
    return game.game.slug to info.user.login
}

private fun State<NavController>.showComments(news: FeedNews) {
    // The pair is the game slug, then the author login.
    val (slug, login) = news.reviewKey() ?: return
    value.navigate(R.id.commentsFragment, CommentsFragment.createArguments(slug, login))
}

private fun State<NavController>.showReview(news: FeedNews) {
    val (slug, login) = news.reviewKey() ?: return
    value.navigate(R.id.reviewDetailDialog, ReviewDetailDialog.createArguments(slug, login))
}

/**
 * The games a status news links to, as a game list titled by the first game's status (all lists
 * when it has none) and by the author's name.
 */
private fun State<NavController>.showNews(news: FeedNews) {
    val status = news as? FeedNews.GameStatus ?: return
    // first() and the cast throw on an empty list or a non-GameWithReview first game. A missing
    // review or status falls back to the all-lists title.
    val titleRes = (status.games.first() as GameWithReview).review?.status?.titleRes ?: R.string.all_lists
    // The linked games list is keyed by the news id and titled by the status resource and the
    // author's full name.
    value.navigate(
        R.id.action_searchFeedTabFragment_to_gameListFragment,
        GameListFragment.createArgs(GameListType.LinkedGames(titleRes, news.info.id, news.info.user.fullName))
    )
}

private fun State<NavController>.showCollection(news: FeedNews.PublicCollection) =
    value.navigate(R.id.CCDetailFragment, CCDetailFragment.createArguments(news.collection, CustomCollectionType.USER))

/**
 * Opens the user search through a global action, so it does not depend on the current destination.
 */
private fun State<NavController>.showTrackFragment() =
    value.navigate(R.id.action_global_search_users)
