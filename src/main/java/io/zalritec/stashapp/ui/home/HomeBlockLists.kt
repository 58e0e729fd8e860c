/*
 * Builds two home-screen blocks with the same shape: a HomeBlockHeader above a horizontally
 * scrolling LazyRow with 16dp side padding and 8dp gaps. Each row builds one item renderer from
 * its list and callbacks, then calls it with each item's index. Strings come from two R classes:
 * the imported io.zalritec.games.tracker.stashapp.R and the fully named io.zalritec.stashapp.R.
 */
package io.zalritec.stashapp.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.home.components.HomeBlockHeader
import kotlinx.collections.immutable.ImmutableList

/**
 * The recent reviews block: a header and a row of review cards. A card opens the review, its
 * author or its game.
 */
@Composable
fun ReviewListBlock(
    reviews: ImmutableList<ReviewData>,
    onReviewClick: (ReviewData) -> Unit,
    onGameClick: (Game) -> Unit,
    onReviewAuthorClick: (User) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The header takes the side padding itself because the LazyRow below uses contentPadding
        // instead, which lets cards scroll out to the screen edge.
        HomeBlockHeader(
            title = stringResource(R.string.home_recent_reviews),
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        LazyRow(
            modifier = Modifier.padding(top = 16.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // One renderer serves every item; its arguments run reviews, then the review, author
            // and game callbacks, in that order.
            val content = ReviewListItemContent(reviews, onReviewClick, onReviewAuthorClick, onGameClick)
            // Keys come from ReviewListDefault2 given a selector of each review's key, so an
            // item's state stays with its review when the list changes; content types come from
            // ReviewListDefault3.
            items(
                count = reviews.size,
                key = ReviewListDefault2({ it.key }, reviews),
                contentType = ReviewListDefault3(reviews),
            ) { index ->
                with(content) { invoke(index) }
            }
        }
    }
}

/**
 * The events block: a header whose button opens the event list, and a row of event cards.
 */
@Composable
fun EventList(
    events: ImmutableList<Event>,
    onEventClick: (Event) -> Unit,
    onEventsMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Unlike the reviews header, this one has a button, and it runs onEventsMoreClick.
        HomeBlockHeader(
            title = stringResource(R.string.event_list_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            buttonText = stringResource(io.zalritec.stashapp.R.string.action_see_all),
            onClick = onEventsMoreClick,
        )
        LazyRow(
            modifier = Modifier.padding(top = 16.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val content = EventListItemsComposable(events, onEventClick)
            // No key is given, so event items are identified by their position in the list.
            items(
                count = events.size,
                contentType = EventListItemsTypeDefault(events),
            ) { index ->
                content(this, index)
            }
        }
    }
}
