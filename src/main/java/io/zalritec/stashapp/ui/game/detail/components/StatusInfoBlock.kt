package io.zalritec.stashapp.ui.game.detail.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil3.compose.SingletonAsyncImage

import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.base.PagingResult
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.components.CircleIconButton
import io.zalritec.stashapp.ui.compose.components.text.ExpandingText
import io.zalritec.stashapp.ui.share.model.ShareActionOption

import kotlinx.collections.immutable.PersistentSet

/**
 * Header row showing the paged collections as thumbnails, followed by a "+N" badge for those not
 * loaded.
 */
@Composable
fun CollectionsSection(
    result: PagingResult<CustomCollection>,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The weighted title takes the leftover width, pushing thumbnails and badge to the row's
        // end.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.collections),
            style = MaterialTheme.typography.subtitle1,
            color = LocalExtraColors.current.primaryElement,
        )
        result.items.forEach { coll ->
            CollectionThumbnail(coll)
        }
        // Count of collections beyond the ones shown. For example, total 7 with 3 items gives a
        // "+4" badge. When total is not greater than the item count, no badge is drawn.
        val notShown = result.total - result.items.size
        if (notShown > 0) {
            // The badge uses the same 32x36 size and 4dp corners as CollectionThumbnail so it
            // lines up with them.
            Box(
                modifier = Modifier
                    .size(width = 32.dp, height = 36.dp)
                    .background(
                        MaterialTheme.colors.surface,
                        shape = RoundedCornerShape(4.dp)
                    )
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = "+$notShown",
                    style = LocalExtraTypography.current.subtitle2Medium,
                    color = LocalExtraColors.current.secondaryElement,
                )
            }
        }
    }
}

@Composable
fun PrivateNotesBlock(
    notes: ExtraInfo.PrivateNotes,
    modifier: Modifier = Modifier
) {
    val colors = LocalExtraColors.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_lock),
                contentDescription = stringResource(R.string.private_notes),
                modifier = Modifier.size(20.dp),
                tint = colors.primaryElement,
            )
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                text = stringResource(R.string.private_notes),
                style = MaterialTheme.typography.subtitle1,
                color = colors.primaryElement,
            )
        }
        // Notes collapse to five lines until expanded.
        ExpandingText(
            text = notes.notes,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = colors.secondaryElement,
            style = MaterialTheme.typography.body2,
            maxLines = 5,
        )
    }
}

@Composable
fun ShareOptionsRow(
    modifier: Modifier = Modifier,
    set: PersistentSet<ShareActionOption>,
    function: (ShareActionOption) -> Unit
) {
    // Min intrinsic height lets the fillMaxHeight dividers and buttons below stretch to the
    // tallest child instead of expanding without bound.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A divider goes before every option except the first, so n options give n - 1 dividers.
        set.forEachIndexed { i, option ->
            if (i != 0) {
                // Vertical padding keeps the 1dp divider 16dp short of the row's top and bottom
                // edges.
                Box(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(LocalExtraColors.current.hintElement)
                )
            }
            // ShareApp options use the app's own icon resource. Link and Image use fixed
            // drawables.
            val icon = when (option) {
                is ShareActionOption.Link -> R.drawable.ic_link
                is ShareActionOption.ShareApp -> option.app.iconRes
                is ShareActionOption.Image -> R.drawable.ic_image
            }
            // Equal weights split the row width evenly among the options, whatever the set size.
            CircleIconButton(
                icon = icon,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                iconPadding = 16.dp,
                iconColor = if (option is ShareActionOption.ShareApp) Color.Transparent
                else LocalExtraColors.current.secondaryElement,
                onClick = { function(option) }
            )
        }
    }
}

@Composable
fun CollectionThumbnail(
    collection: CustomCollection,
    modifier: Modifier = Modifier
) {
    val color = remember(collection.colorHex) {
        val hex = collection.colorHex
        if (hex != null) {
            // parseColor throws IllegalArgumentException on a string it cannot parse. Keying
            // remember on colorHex means parsing runs again only when the hex changes, not on
            // every recomposition.
            Color(android.graphics.Color.parseColor(hex))
        } else null
    }
    // A null colorHex falls back to the theme's secondary color.
    val bg = color ?: MaterialTheme.colors.secondary
    Box(
        modifier = modifier
            .size(width = 32.dp, height = 36.dp)
            .background(
                bg,
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        // The image is cropped and clipped to the box's rounded corners. The background color
        // shows behind it.
        SingletonAsyncImage(
            model = collection.imgUrl,
            contentDescription = collection.title,
            modifier = Modifier
                .fillMaxHeight()
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun ReviewCard(
    review: Review,
    result: PagingResult<CustomCollection>,
    onClickStatus: () -> Unit,
    onClickRate: () -> Unit,
    onClickReview: () -> Unit,
    onTextChange: (String) -> Unit,
    onDismiss: () -> Unit,
    statuses: PersistentSet<ShareActionOption>,
    modifier: Modifier = Modifier,
) {
    val colors = LocalExtraColors.current
    // The card surface draws a 1dp hint-colored border around the review content.
    Surface(
        shape = MaterialTheme.shapes.medium,
        color = colors.elevated,
        modifier = modifier.fillMaxWidth(),
        border = BorderStroke(1.dp, LocalExtraColors.current.hintElement),
        elevation = 4.dp,
    ) {
        ReviewContent(
            review = review,
            onClickStatus = onClickStatus,
            onClickRate = onClickRate,
            result = result,
            onClickReview = onClickReview,
            statuses = statuses,
            onTextChange = onTextChange,
            onDismiss = onDismiss
        )
    }
}
