/*
 * Draws a horizontally scrolling row of circular user avatars, each with a small pill badge under
 * it showing either that user's rating or, if unrated, the review's status. FollowingReviewsBlock
 * is the public entry point: it turns each ReviewData into a private item, passing its user and
 * review. It wraps the click so the caller gets the whole ReviewData back. Colors and text styles
 * are read from composition locals, which must hold AppExtraColors and AppExtraTypography,
 * otherwise error() throws during composition.
 */
package io.zalritec.stashapp.ui.game.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import io.zalritec.stashapp.domain.model.review.Rating
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography
import kotlinx.collections.immutable.ImmutableList

/**
 * Stacks a 56dp avatar at the top and an 18dp badge at the bottom of a 64dp box, so the badge
 * overlaps the avatar's lower edge by 56 + 18 - 64 = 10dp. Only the avatar circle handles clicks;
 * the badge is drawn over it and has no click handler.
 */
@Composable
private fun FollowingReviewItem(
    user: User,
    review: Review,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
){
    Box(
        modifier = modifier.height(64.dp)
    ){
        // Avatar: first letter of the name, covered by the image once it loads
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .size(56.dp)
                .background(MaterialTheme.colors.surface, CircleShape)
                .clip(CircleShape)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ){
            // Drawn before AsyncImage, so in the Box the image sits on top of it. For "ada" this
            // shows "A". It needs a non-empty fullName, because first() throws on an empty string.
            Text(
                text = user.fullName.uppercase().first().toString(),
                color = (LocalExtraColors.current as? AppExtraColors
                    ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
                style = MaterialTheme.typography.body1
            )
            // Crop fills the whole circle whatever the image's aspect ratio. With no placeholder
            // or error painter given, nothing is drawn here until an image loads, so the letter
            // underneath stays visible.
            AsyncImage(
                model = user.imageUrl,
                contentDescription = user.fullName,
                modifier = Modifier.fillMaxSize().clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
        }
        // Badge with the rating or, when not rated, the review status
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .height(18.dp)
                .widthIn(min = 0.dp, max = 56.dp)
                .border(
                    1.dp,
                    (LocalExtraColors.current as? AppExtraColors
                        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
                    CircleShape
                )
                .background(
                    color = (LocalExtraColors.current as? AppExtraColors
                        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).elevated,
                    shape = CircleShape
                )
        ){
            // The badge is capped at the avatar's 56dp width, so a long status title is squeezed
            // into that space. Which branch runs depends only on rating.isRated().
            if (!review.rating.isRated()) {
                Text(
                    text = stringResource(review.status.titleRes),
                    modifier = Modifier.align(Alignment.Center).padding(horizontal = 4.dp),
                    color = (LocalExtraColors.current as? AppExtraColors
                        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
                    style = (LocalExtraTypography.current as? AppExtraTypography
                        ?: error("No instance of ${AppExtraTypography::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).subtitle2Medium
                )
            } else {
                // The 18dp height of RatingIndicator matches the badge's own height, so the icon
                // and number fit the pill exactly.
                RatingIndicator(
                    rating = review.rating,
                    modifier = Modifier.align(Alignment.Center).padding(horizontal = 4.dp)
                )
            }
        }
    }
}

/**
 * Public entry. Callers pass an ImmutableList, which Compose can treat as stable. onReviewClick
 * receives the full ReviewData, not just the user or review.
 */
@Composable
fun FollowingReviewsBlock(
    list: ImmutableList<ReviewData>,
    onReviewClick: (ReviewData) -> Unit,
    modifier: Modifier = Modifier,
){
    // The 16dp content padding insets only the first and last items, and scrolled items can still
    // reach the row's edges. Items are 12dp apart.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ){
        // Keying by ReviewData.key keeps each item's state tied to its data when the list changes
        // order. LazyRow throws if two items share a key, so keys must be unique within the list.
        items(
            items = list,
            key = { it.key }
        ){ data ->
            FollowingReviewItem(
                user = data.user,
                review = data.review,
                onClick = {
                    onReviewClick(data)
                }
            )
        }
    }
}

/**
 * Shows a 16dp icon followed, after a 4dp gap, by the rating as text.
 */
@Composable
private fun RatingIndicator(
    rating: Rating,
    modifier: Modifier = Modifier
){
    Row(
        modifier = modifier.height(18.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ){
        Icon(
            painter = painterResource(id = 2131231164),
            contentDescription = stringResource(id = 2132017559),
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colors.onSurface
        )
        // The shown number is whatever Rating.toString() returns, so changing that method changes
        // this label.
        Text(
            text = rating.toString(),
            modifier = Modifier.padding(start = 4.dp),
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
            style = (LocalExtraTypography.current as? AppExtraTypography
                ?: error("No instance of ${AppExtraTypography::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).chip
        )
    }
}
