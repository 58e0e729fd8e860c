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
import unnamed.ContextActionLambda
import unnamed.PullRefreshListLambda
import unnamed.ScreenContentLambda4
import unnamed.ToolbarContent

/**
 * Shared card for every feed entry: a header row with the avatar, the name and a subtitle, then
 * the caller's content indented under the name column.
 */
@Composable
fun NewsItem(
    news: FeedNews,
    modifier: Modifier,
    onUserClick: (User) -> Unit = {},
    content: @Composable RowScope.() -> Unit
) {
    val user = news.getInfo().user
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Bots get no default shadow on their avatar.
            UserAvatar(
                title = user.fullName,
                url = user.imageUrl,
                isUserPaid = user.isPaid,
                modifier = Modifier.size(40.dp),
                isDefaultShadow = !user.isBot,
                onClick = { onUserClick(user) }
            )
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
                // Keyed on the date value, so formatting reruns only when the date changes.
                val date = remember(news.getInfo().date) {
                    news.getInfo().date.formatDateTime()
                }
                // Keyed on the news id only, so a new date or review status on the same id keeps
                // the old subtitle. For GameStatus the games list must not be empty, because
                // first() throws on an empty list.
                val subtitle = remember(news.getInfo().id) {
                    if (news is FeedNews.GameStatus) {
                        val status = news.games.first().review?.status
                        val statusStr = status?.label?.let {
                            context.getString(status.label)
                                .capitalize(Locale.getDefault())
                        }
                        "$statusStr, $date"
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
            // 48dp is the 40dp avatar plus the 8dp start padding of the name column, so the
            // content lines up with the name.
            Spacer(
                modifier = Modifier
                    .width(48.dp)
            )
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
    launchOnKeys(Unit) { model.feedInteractor.checkAutoUpdate() }

    val context = LocalContext.current
    val navController = rememberViewNavController()
    val pagingFeed = model.pagingData.collectAsLazyPagingItems()
    NewsList(
        news = pagingFeed,
        onUserClick = navController::showUserProfile,
        onGameClick = navController::showGame,
        onCommentsClick = navController::showComments,
        onShowReviewClick = navController::showReview,
        onNewsClick = navController::showNews,
        onCollectionClick = navController::showCollection,
        onRedeemHumbleClick = { context.openBrowser(it.url) },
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
    // derivedStateOf makes this state change only when the boolean flips, so the toolbar does not
    // recompose on every scroll step.
    val isScrolled by remember {
        derivedStateOf { lazyListState.firstVisibleItemIndex > 0 }
    }
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            ToolbarContent(isScrolled, onButtonClick)
        }
    ) {
        // Arguments are positional and their order differs from this function's parameters. Keep
        // it matched to the callee's signature, since callbacks of the same type can be swapped
        // without any compile error.
        PullRefreshListLambda(
            news, onFeedUpdate, lazyListState,
            onUserClick, onGameClick, onNewsClick, onCommentsClick, onShowReviewClick,
            onRedeemHumbleClick, onCollectionClick,
        )
    }
}

@Composable
fun GameEventItem(
    event: FeedNews.GameEvent,
    onUserClick: (User) -> Unit,
    modifier: Modifier = Modifier
) {
    // No onUserClick is passed here, so the avatar tap is a no-op. The user callback reaches only
    // the content.
    NewsItem(
        news = event,
        modifier = modifier
    ) {
        ContextActionLambda(event, onUserClick)
    }
}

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
        ScreenContentLambda4(status, onCommentsClick, onGameClick)
    }
}

@Composable
fun GamesLayout(
    modifier: Modifier,
    maxItemSize: Dp,
    spacing: Dp,
    content: @Composable () -> Unit
) {
    // Remembered with no keys, so later changes to spacing or maxItemSize are ignored for the life
    // of this composable.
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
        modifier = modifier
    ) {
        ContextActionLambda(humble, onUserClick)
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
        modifier = modifier
    ) {
        ContextActionLambda(information, onUserClick)
    }
}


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
        ContextActionLambda(collection, onCollectionClick)
    }
}
