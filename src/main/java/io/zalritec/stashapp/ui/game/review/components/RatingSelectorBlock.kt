/*
 * Two stateless composables let the user pick a rating: a continuous slider with an emoji preview
 * above it, and a scrolling row of RatingEnum levels next to an emoji badge. Neither keeps the
 * rating itself. Each shows the Rating it is given and reports choices through onRatingSelected,
 * so the caller must store the new Rating and pass it back for the view to move. In the row,
 * tapping an item selects it. Scrolling selects whichever item moves into the viewport slot the
 * old selection held. Both previews share EmojiContentLambda.
 */
package io.zalritec.stashapp.ui.game.review.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.review.Rating
import io.zalritec.stashapp.domain.model.review.RatingEnum
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Each drag change becomes a new Rating built from the raw float. The slider's position comes from
 * rating.value, so it only follows the finger if the caller feeds the updated rating back.
 */
@Composable
fun RatingSliderBlock(
    rating: Rating,
    onRatingSelected: (Rating) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // The animation is keyed only on whether the level is NOTHING, so it runs when entering or
        // leaving NOTHING, not between two other levels.
        AnimatedContent(
            targetState = rating,
            contentAlignment = Alignment.Center,
            label = "emoji_content",
            contentKey = { it.level == RatingEnum.NOTHING },
        ) { targetRating ->
            EmojiContentLambda(targetRating)
        }
        // With steps = 0 the track is continuous over 0..10, so fractional values such as 7.3 are
        // reported as they are. The active and inactive tracks share one color, so the filled part
        // looks the same as the rest.
        Slider(
            value = rating.value,
            onValueChange = { newValue -> onRatingSelected(Rating(newValue)) },
            valueRange = 0f..10f,
            steps = 0,
            colors = SliderDefaults.colors(
                thumbColor = Color.Transparent,
                disabledThumbColor = LocalExtraColors.current.hintElement,
                activeTrackColor = LocalExtraColors.current.primaryElement,
                inactiveTrackColor = LocalExtraColors.current.primaryElement,
            )
        )
    }
}

/**
 * Pairs an emoji badge with a horizontally scrolling row of every RatingEnum level. A level is
 * selected by tapping it or by scrolling the row.
 */
@Composable
fun StandardRatingBlock(
    rating: Rating,
    onRatingSelected: (Rating) -> Unit,
    modifier: Modifier = Modifier
) {
    val ratingLevel = rating.level

    // The order of the entries sets the item order in the row and the mapping from list index back
    // to a level. The list is built once per composition lifetime.
    val elements = remember {
        RatingEnum.entries.toPersistentList()
    }

    // Computed only on first composition, and rememberLazyListState also reads its initial index
    // only once. So the row opens with the starting level first, and later rating changes do not
    // scroll it.
    val listIndex = remember {
        elements.indexOf(ratingLevel)
    }
    val lazyRowListState = rememberLazyListState(
        initialFirstVisibleItemIndex = listIndex
    )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier
                .size(width = 48.dp, 42.dp)
                .border(
                    width = 1.dp,
                    color = LocalExtraColors.current.hintElement,
                    shape = RoundedCornerShape(50)
                ),
            contentAlignment = Alignment.Center
        ) {
            AnimatedContent(
                targetState = rating,
                contentAlignment = Alignment.Center,
                label = "emoji_content",
                contentKey = { it.level == RatingEnum.NOTHING },
            ) { targetRating ->
                EmojiContentLambda(targetRating)
            }
        }

        Spacer(modifier = Modifier.width(8.dp))

        // while scrolling, select the rating of the item that ends up fully visible
        if (lazyRowListState.isScrollInProgress) {
            // The effect starts when a scroll begins. It is cancelled when isScrollInProgress
            // turns false and this branch leaves composition. The Unit key keeps it from
            // restarting during a single scroll.
            LaunchedEffect(Unit) {
                // The selected level's slot among the visible items is captured once, when the
                // scroll starts. It is -1 if that item is off screen. The selection then follows
                // that fixed viewport slot as items slide under it.
                val selectedItemIndex = elements.indexOf(ratingLevel)
                val initialOffsetProgress =
                    lazyRowListState.layoutInfo.visibleItemsInfo.indexOfFirst { it.index == selectedItemIndex }

                // Both the item index and its pixel offset trigger a recompute, so movement within
                // a single item is re-evaluated too.
                merge(
                    snapshotFlow { lazyRowListState.firstVisibleItemIndex },
                    snapshotFlow { lazyRowListState.firstVisibleItemScrollOffset }
                )
                    .map {
                        // This is the first visible item whose start edge is inside the viewport,
                        // meaning it is not cut off on the leading side. It is 0 when no item
                        // qualifies.
                        val windowStart =
                            lazyRowListState.layoutInfo.visibleItemsInfo.indexOfFirst { element ->
                                element.offset >= lazyRowListState.layoutInfo.viewportStartOffset
                            }.coerceAtLeast(0)
                        val lastFullyVisible =
                            lazyRowListState.layoutInfo.visibleItemsInfo.indexOfLast { element ->
                                element.offset + element.size <=
                                    lazyRowListState.layoutInfo.viewportStartOffset +
                                    lazyRowListState.layoutInfo.viewportEndOffset
                            }
                        // If no item passes the fit test, the window ends at the last visible
                        // item. For example, with four items visible and none fitting, windowEnd
                        // is 3.
                        val windowEnd =
                            if (lastFullyVisible == -1)
                                lazyRowListState.layoutInfo.visibleItemsInfo.size - 1
                            else lastFullyVisible

                        // The old position is kept while it stays inside the window; otherwise it
                        // snaps to the nearest edge. For example, with the old position 0 and the
                        // window 1..3, position 1 is chosen; with -1 (off screen), windowStart is
                        // chosen.
                        val offset =
                            initialOffsetProgress.coerceIn(windowStart, windowEnd)

                        // Turns the chosen viewport slot back into the item's position in
                        // elements.
                        lazyRowListState.layoutInfo.visibleItemsInfo[offset].index
                    }
                    .distinctUntilChanged()
                    .filterNotNull()
                    .collect { index ->
                        currentCoroutineContext().ensureActive()
                        // Because of distinctUntilChanged upstream, this runs once per change of
                        // item rather than once per scrolled pixel. It reports the level's numeric
                        // value as a Rating.
                        onRatingSelected(Rating(elements[index].value.toFloat()))
                    }
            }
        }
        LazyRow(
            state = lazyRowListState,
            contentPadding = PaddingValues(end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // An item counts as selected when it equals the current rating's level, so the
            // highlight moves on every recomposition with a new rating.
            items(elements) { item ->
                val itemColor by animateColorAsState(
                    targetValue =
                    if (item == ratingLevel) MaterialTheme.colors.primary
                    else MaterialTheme.colors.surface,
                    label = "background color of rating item"
                )
                // Only the background color is animated. The text color switches at once.
                val textColor =
                    if (item == ratingLevel) MaterialTheme.colors.onPrimary
                    else LocalExtraColors.current.primaryElement
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(shape = RoundedCornerShape(50))
                        .drawBehind {
                            // The animated color is read here, at draw time, so the fade redraws
                            // the item without rebuilding its layout.
                            drawRect(itemColor)
                        }
                        .clickable {
                            // Tapping reports the item's level but does not scroll the row to it.
                            onRatingSelected(Rating(item.value.toFloat()))
                        },
                ) {
                    // The NOTHING level shows the forbidden icon instead of a text label, using
                    // the label as its content description.
                    if (item == RatingEnum.NOTHING) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_forbidden),
                            contentDescription = item.label,
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.Center),
                            tint = LocalExtraColors.current.secondaryElement
                        )
                    } else {
                        Text(
                            text = item.label,
                            modifier = Modifier.align(Alignment.Center),
                            color = textColor,
                            style = LocalExtraTypography.current.buttonPrimary,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The emoji of the rating's level; with no rating the forbidden icon stands in its place.
 */
@Composable
private fun EmojiContentLambda(rating: Rating) {
    if (rating.level == RatingEnum.NOTHING) {
        Icon(
            painter = painterResource(id = R.drawable.ic_forbidden),
            contentDescription = rating.level.label,
            modifier = Modifier.size(24.dp),
            tint = LocalExtraColors.current.secondaryElement
        )
    } else {
        // Every level other than NOTHING is shown by its emoji at h5 size.
        Text(text = rating.level.emoji, style = MaterialTheme.typography.h5)
    }
}
