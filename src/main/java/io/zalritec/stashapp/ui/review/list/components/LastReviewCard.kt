/*
 * Renders a fixed-width review card with a small game cover tile overlapping the top-left corner
 * of a surface-coloured panel. The panel holds the rating, the like chip, a comment excerpt and
 * the reviewer row. There are three tap targets: the cover calls onCardClick, the reviewer row
 * calls onUserClick, and the rest of the panel calls onRatingClick. RatingBadge and UserAvatar are
 * the reusable parts. All themed colours and the chip text style come from composition locals, and
 * composition fails with an error if those locals do not hold the app's extra colour and
 * typography types.
 */
package io.zalritec.stashapp.ui.review.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.game.ImageSizeType
import io.zalritec.stashapp.domain.model.review.Rating
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.components.OutlinedLikeChip
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography
import io.zalritec.stashapp.ui.compose.utils.rememberAsyncCoverRequest

@Composable
fun LastReviewCard(
    data: ReviewData,
    onCardClick: () -> Unit,
    onUserClick: () -> Unit,
    onRatingClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val likeInfo = data.likeInfo
    val review = data.review
    val game = data.game
    // Box stacks its children in declaration order, so the cover Box declared after the panel is
    // drawn on top of it; the panel's 16dp top padding lets the cover stick out above the panel's
    // top edge.
    Box(
        modifier = modifier
            .width(168.dp)
            .background(
                color = Color.Transparent,
                shape = RectangleShape
            )
    ) {
        // The clip comes before clickable so the ripple stays inside the rounded shape. The
        // clickable comes before the inner 12dp padding, so the padding area responds to taps too.
        // The reviewer row's own clickable handles taps that land on it, so those do not reach
        // onRatingClick.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .clickable(onClick = onRatingClick)
                .background(
                    shape = MaterialTheme.shapes.medium,
                    color = MaterialTheme.colors.surface
                )
                .padding(12.dp)
        ) {
            // The parent's Alignment.End pushes this rating and like group to the right. The cover
            // tile spans 12dp to 76dp from the start edge, so the group stays clear of it.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
            ) {
                RatingBadge(review.rating)
                OutlinedLikeChip(
                    likeInfo.count,
                    likeInfo.isLiked,
                    modifier = Modifier
                        .padding(top = 6.dp)
                )
            }

            // A null comment shows as blank text. The fixed 90dp height keeps cards the same
            // height whether the comment is short or long, and text past five lines ends with an
            // ellipsis.
            Text(
                text = review.comment ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .height(90.dp),
                style = MaterialTheme.typography.body2,
                color = colorsOrThrow().secondaryElement,
                overflow = TextOverflow.Ellipsis,
                maxLines = 5
            )

            UserAvatar(
                fullName = data.user.fullName,
                imageUrl = data.user.imageUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onUserClick)
            )
        }

        // With a width of 64dp and an aspect ratio of 0.75 (width over height), the tile is about
        // 85.3dp tall. Starting at the top of the outer Box, it overlaps the panel by roughly
        // 69dp. The background and border are drawn before the clip, and the clip comes before
        // clickable so the ripple follows the rounded shape.
        Box(
            Modifier
                .padding(start = 12.dp)
                .width(64.dp)
                .aspectRatio(.75f)
                .background(colorsOrThrow().hintElement, MaterialTheme.shapes.medium)
                .border(1.dp, colorsOrThrow().hintElement, MaterialTheme.shapes.medium)
                .clip(MaterialTheme.shapes.medium)
                .clickable(onClick = onCardClick)
        ) {
            // The game name is drawn under the image, so it shows through wherever the cover has
            // not been painted.
            Text(
                text = game.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .align(Alignment.Center),
                style = MaterialTheme.typography.subtitle2,
                color = colorsOrThrow().secondaryElement,
                textAlign = TextAlign.Center
            )
            // A null cover URL is turned into an empty string by orEmpty before the cover request
            // is built.
            AsyncImage(
                model = rememberAsyncCoverRequest(
                    url = game.cover?.url.orEmpty(),
                    type = ImageSizeType.COVER_BIG
                ),
                contentDescription = game.name,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(MaterialTheme.shapes.medium),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Draws a star icon and the rating text in an 18dp-high row. The text is whatever Rating.toString
 * returns.
 */
@Composable
fun RatingBadge(rating: Rating, modifier: Modifier = Modifier) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .height(18.dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_star_16),
            contentDescription = stringResource(id = R.string.content_desc_star_16),
            modifier = Modifier.height(16.dp),
            tint = colorsOrThrow().secondaryElement
        )

        Text(
            text = rating.toString(),
            modifier = Modifier.padding(start = 4.dp),
            style = typographyOrThrow().chip,
            color = colorsOrThrow().secondaryElement
        )
    }
}

/**
 * Shows a 32dp circular avatar followed by the full name. The name is cut to one line with an
 * ellipsis. The placeholder letter is the first character after uppercasing, so "anna" gives "A".
 * fullName must not be empty, because first() throws on an empty string.
 */
@Composable
fun UserAvatar(fullName: String, imageUrl: String?, modifier: Modifier) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(
                    color = colorsOrThrow().hintElement,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // Initial shown underneath the avatar image
            Text(
                text = fullName
                    .uppercase()
                    .first()
                    .toString(),
                style = MaterialTheme.typography.subtitle1,
                color = colorsOrThrow().secondaryElement
            )
            // The image fills the same 32dp box and is clipped to the same circle as the
            // placeholder. Once loaded, it covers the letter completely.
            AsyncImage(
                model = imageUrl,
                contentDescription = fullName,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }

        Text(
            text = fullName,
            modifier = Modifier.padding(start = 8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body2
        )
    }
}

// Extra colors provided alongside the Material theme; fails if none were provided.
@Composable
private fun colorsOrThrow(): AppExtraColors {
    MaterialTheme.colors
    // The as? cast gives null both when no value is provided and when the value has another type,
    // and either case reaches error().
    return LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
}

// Extra typography provided alongside the Material theme; fails if none was provided.
@Composable
private fun typographyOrThrow(): AppExtraTypography {
    MaterialTheme.typography
    // This works like colorsOrThrow, so a wrong type in LocalExtraTypography also fails here.
    return LocalExtraTypography.current as? AppExtraTypography
        ?: error("No instance of ${AppExtraTypography::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
}
