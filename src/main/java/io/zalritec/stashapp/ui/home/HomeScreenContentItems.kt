/*
 * Renders one entry of the home screen's lazy list. A single holder object keeps the block list,
 * the home state and every click callback, and its invoke operator picks the composable for
 * blocks[index]. Dispatch goes first by the ordinal of the block's HomeBlock, then, for blocks
 * that carry data, by a type check on the HomeBlockData subclass, so a block whose data class does
 * not match emits nothing. Callbacks are either passed straight through or wrapped, sometimes
 * together with the block, in HomeScreenContent objects before they reach the card composables.
 * Only the partner-banner branch keeps state of its own: a remembered pager whose current page
 * drives an indicator row.
 */
package io.zalritec.stashapp.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.domain.model.Partner
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.home.components.AnticipatedCard
import io.zalritec.stashapp.ui.home.components.BecomeProCard
import io.zalritec.stashapp.ui.home.components.DonationCard
import io.zalritec.stashapp.ui.home.components.HomeBlockHeader
import io.zalritec.stashapp.ui.home.components.HorizontalGameList
import io.zalritec.stashapp.ui.home.components.SocialNetworksCard
import io.zalritec.stashapp.ui.home.components.SurveyCard
import io.zalritec.stashapp.ui.home.components.TopRatedCard
import io.zalritec.stashapp.ui.home.model.HomeBlock
import io.zalritec.stashapp.ui.home.model.HomeBlockData
import io.zalritec.stashapp.ui.home.model.HomeUiState
import kotlinx.collections.immutable.PersistentList

/**
 * Holds the inputs for every item so one instance can serve all indices. homeData is read only by
 * the top-rated branch, which hands its homeBlocks to BlockLabel.
 */
class HomeScreenContentItems(
    val blocks: PersistentList<HomeBlockData>,
    val onGameClick: (game: Game) -> Unit,
    val onHeaderClick: () -> Unit,
    val onBecomeProClick: () -> Unit,
    val onCardAction: (url: String) -> Unit,
    val onBlockAction: (block: HomeBlock) -> Unit,
    val onItemClick: (type: GameListType) -> Unit,
    val onSocialClick: (url: String) -> Unit,
    val onReviewClick: (review: ReviewData) -> Unit,
    val onReviewAuthorClick: (user: User) -> Unit,
    val onEventClick: (event: Event) -> Unit,
    val onEventsMoreClick: () -> Unit,
    val homeData: HomeUiState.HomeData,
    val onBannerClick: (partner: Partner) -> Unit,
) {

    /**
     * Emits the content for blocks[index]. A null block.block throws NullPointerException at the
     * !! below.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside blocks throws IndexOutOfBoundsException. Ordinals 0 to 13 each have a
        // branch, and any other ordinal reaches else and throws NoWhenBranchMatchedException.
        // Because ordinals follow declaration order, adding or reordering HomeBlock entries
        // changes which content a block gets.
        val block = blocks[index]
        // A bare base Modifier that every branch chains its own padding onto, so padding never
        // carries over between branches, nor from the Column to the Spacer, Row and Box inside it.
        val modifier = Modifier
        // The content is chosen by the position of the block's type
        when (block.block!!.ordinal) {
            // Renders a titled horizontal game list. If the block is any HomeBlockData subclass
            // other than GameListBlock, this branch emits nothing.
            0 -> {
                if (block is HomeBlockData.GameListBlock) {
                    HorizontalGameList(
                        title = stringResource(id = 2132017632),
                        items = block.games,
                        onGameClick = onGameClick,
                        modifier = modifier
                            .padding(vertical = 12.dp),
                    )
                }
            }
            // The only branch that takes its title from the block's own titleRes. It reads no
            // block data, so any HomeBlockData subclass renders here.
            1 -> {
                HomeBlockHeader(
                    title = stringResource(id = block.block!!.titleRes),
                    buttonText = stringResource(id = 2132017212),
                    onClick = onHeaderClick,
                    modifier = modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
            // Same as branch 0 except that it also supplies emptyText, which branch 0 leaves at
            // HorizontalGameList's default.
            2 -> {
                if (block is HomeBlockData.GameListBlock) {
                    HorizontalGameList(
                        title = stringResource(id = 2132017634),
                        items = block.games,
                        onGameClick = onGameClick,
                        modifier = modifier
                            .padding(vertical = 12.dp),
                        emptyText = stringResource(id = 2132017635),
                    )
                }
            }
            // Reads no block data and forwards taps straight to onBecomeProClick.
            3 -> {
                BecomeProCard(
                    onClick = onBecomeProClick,
                    modifier = modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                )
            }
            4 -> {
                // Requires a ReviewsBlock and passes the reviews on with the review, game and
                // author callbacks.
                if (block is HomeBlockData.ReviewsBlock) {
                    ReviewListBlock(
                        reviews = block.reviews,
                        onReviewClick = onReviewClick,
                        onGameClick = onGameClick,
                        onReviewAuthorClick = onReviewAuthorClick,
                        modifier = modifier
                            .padding(vertical = 12.dp)
                    )
                }
            }
            // The four network buttons get wrappers built on onSocialClick, while the website
            // wrapper is built on onCardAction instead. onButtonClick captures this block, so
            // onBlockAction receives it.
            5 -> {
                SocialNetworksCard(
                    onNetworkClick1 = HomeScreenContentInstagramLink(onSocialClick),
                    onNetworkClick2 = HomeScreenContentFacebookLink(onSocialClick),
                    onNetworkClick3 = HomeScreenContentDiscordLink(onSocialClick),
                    onNetworkClick4 = HomeScreenContentXLink(onSocialClick),
                    onSocialClick = HomeScreenContentWebsiteLink(onCardAction),
                    onButtonClick = HomeScreenContentBlockClickFirst(onBlockAction, block),
                    modifier = modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                )
            }
            6 -> {
                Column(
                    modifier = modifier
                        .padding(vertical = 12.dp)
                ) {
                    // Keeps the current page across recompositions of this item. The page count
                    // comes from HomeScreenContentPagerCount, not from any block data.
                    val pagerState = rememberPagerState(
                        pageCount = HomeScreenContentPagerCount
                    )
                    // Each page is built by constructing HomeScreenContentPartnerPage around
                    // onBannerClick and invoking it with the pager scope and the page number.
                    HorizontalPager(
                        state = pagerState,
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        pageSpacing = 8.dp,
                    ) { page ->
                        HomeScreenContentPartnerPage(onBannerClick)(this, page)
                    }
                    Spacer(modifier = modifier.height(8.dp))
                    // Page indicator
                    Row(
                        modifier = modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                    ) {
                        // Draws one 24x3dp pill per page, and only the pill whose index equals
                        // currentPage uses the primary color. For example, with 3 pages on page 1,
                        // the middle pill is highlighted.
                        repeat(pagerState.pageCount) { page ->
                            val color = if (pagerState.currentPage == page) {
                                MaterialTheme.colors.primary
                            } else {
                                MaterialTheme.colors.extraColors.hintElement
                            }
                            Box(
                                modifier = modifier
                                    .size(24.dp, 3.dp)
                                    .clip(CircleShape)
                                    .background(color)
                            )
                        }
                    }
                }
            }
            7 -> {
                // Requires an EventListBlock. Event taps and the more action go straight to their
                // callbacks.
                if (block is HomeBlockData.EventListBlock) {
                    EventList(
                        events = block.events,
                        onEventClick = onEventClick,
                        onEventsMoreClick = onEventsMoreClick,
                        modifier = modifier
                            .padding(vertical = 12.dp)
                    )
                }
            }
            // This branch and the next open a link through a wrapper built on onCardAction, and
            // report dismissal by passing this block to onBlockAction through their own wrapper
            // classes.
            8 -> {
                SurveyCard(
                    onClick = HomeScreenContentFeedbackLink(onCardAction),
                    onDismiss = HomeScreenContentBlockClickSecond(onBlockAction, block),
                    modifier = modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                )
            }
            9 -> {
                DonationCard(
                    onClick = HomeScreenContentDonateLink(onCardAction),
                    onDismiss = HomeScreenContentBlockClickThird(onBlockAction, block),
                    modifier = modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                )
            }
            // Branches 10 and 11 differ only in title and in the wrapper that turns the see-all
            // tap into an onItemClick call. Both reuse the resource that branch 1 uses for its
            // button text as their subtitle.
            10 -> {
                if (block is HomeBlockData.GameListBlock) {
                    HorizontalGameList(
                        title = stringResource(id = 2132017627),
                        items = block.games,
                        onGameClick = onGameClick,
                        modifier = modifier
                            .padding(vertical = 12.dp),
                        subtitle = stringResource(id = 2132017212),
                        onSeeAllClick = HomeScreenContentLatestReleasesClick(onItemClick),
                    )
                }
            }
            11 -> {
                if (block is HomeBlockData.GameListBlock) {
                    HorizontalGameList(
                        title = stringResource(id = 2132017643),
                        items = block.games,
                        onGameClick = onGameClick,
                        modifier = modifier
                            .padding(vertical = 12.dp),
                        subtitle = stringResource(id = 2132017212),
                        onSeeAllClick = HomeScreenContentUpcomingClick(onItemClick),
                    )
                }
            }
            // The only branch that emits two composables in one item. BlockLabel gets the item
            // index and homeData.homeBlocks rather than the block, and it has horizontal padding
            // only, so the vertical gap comes from the card.
            12 -> {
                BlockLabel(
                    index,
                    homeData.homeBlocks,
                    modifier
                        .padding(horizontal = 16.dp)
                )
                TopRatedCard(
                    onClick = HomeScreenContentTopRatedClick(onItemClick),
                    modifier = modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                )
            }
            // Reads no block data and forwards taps through a wrapper built on onItemClick.
            13 -> {
                AnticipatedCard(
                    onClick = HomeScreenContentAnticipatedClick(onItemClick),
                    modifier = modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
