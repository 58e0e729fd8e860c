/*
 * Draws a game's status card in Compose: ReviewCard wraps ReviewContent in a bordered, elevated
 * Surface, and ReviewContent stacks the review sections, a collections row and a share row, each
 * shown only when its data is present. Data flows one way, from the Review, the PagingResult and
 * the PersistentSet arguments down to the smaller composables CollectionsSection,
 * CollectionThumbnail, PrivateNotesBlock and ShareOptionsRow. The only state is values cached with
 * remember. Taps go back up through the lambda parameters, which are passed straight to clickable
 * modifiers or buttons, so the caller decides what every action does.
 */
package io.zalritec.stashapp.ui.game.detail.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.material.Divider
import androidx.compose.ui.text.font.FontWeight
import io.zalritec.stashapp.ui.compose.components.ReviewRating
import io.zalritec.stashapp.ui.compose.components.link_preview.showLinkPreview
import io.zalritec.stashapp.ui.review.extra_info.ExtraInfoBlock
import java.text.DateFormat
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

import coil3.compose.AsyncImage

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
 * Shows a title that takes all free width, then one thumbnail per loaded item, then a tile
 * counting the collections that were not loaded, all spaced 8 dp apart.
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
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.collections),
            style = MaterialTheme.typography.subtitle1,
            color = LocalExtraColors.current.primaryElement,
        )
        result.items.forEach { coll ->
            CollectionThumbnail(coll)
        }
        // The count is the total minus the items loaded. For example, a total of 7 with 3 items
        // gives "+4". If the total is not above the loaded size, the count is zero or negative and
        // no tile is drawn. The tile uses the same 32 by 36 dp size as a thumbnail, so the row
        // stays even.
        val notShown = result.total - result.items.size
        if (notShown > 0) {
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

/**
 * Shows a header row with a lock icon and a label, then the notes text, which ExpandingText limits
 * to 5 lines.
 */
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
            // The weight makes the label fill the row width left after the 20 dp icon.
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                text = stringResource(R.string.private_notes),
                style = MaterialTheme.typography.subtitle1,
                color = colors.primaryElement,
            )
        }
        ExpandingText(
            text = notes.notes,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            textColor = colors.secondaryElement,
            textStyle = MaterialTheme.typography.body2,
            maxLines = 5,
        )
    }
}

/**
 * Draws one button per option, each of equal width, in the set's iteration order, with 1 dp
 * vertical lines between them.
 */
@Composable
fun ShareOptionsRow(
    modifier: Modifier = Modifier,
    set: PersistentSet<ShareActionOption>,
    function: (ShareActionOption) -> Unit
) {
    // The minimum intrinsic height gives the row a bounded height taken from its children, which
    // the fillMaxHeight separators and buttons then fill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A separator comes before every option except the first, so n options get n minus 1
        // lines. The 16 dp vertical padding keeps each line shorter than the row.
        set.forEachIndexed { i, option ->
            if (i != 0) {
                Box(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(LocalExtraColors.current.hintElement)
                )
            }
            // Link and Image use fixed drawables, while ShareApp takes its icon from its own app.
            val icon = when (option) {
                is ShareActionOption.Link -> R.drawable.ic_link
                is ShareActionOption.ShareApp -> option.app.iconRes
                is ShareActionOption.Image -> R.drawable.ic_image
            }
            // ShareApp buttons get Color.Unspecified and all others get secondaryElement. The
            // click lambda captures its own option, so each button reports the option it shows.
            CircleIconButton(
                iconRes = icon,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                color = if (option is ShareActionOption.ShareApp) Color.Unspecified
                else LocalExtraColors.current.secondaryElement,
                onClick = { function(option) }
            )
        }
    }
}

/**
 * Draws a 32 by 36 dp tile whose background is the collection's colour, or the theme's secondary
 * colour when it has none, with the collection image cropped on top.
 */
@Composable
fun CollectionThumbnail(
    collection: CustomCollection,
    modifier: Modifier = Modifier
) {
    // Keyed on colorHex, so the parse runs again only when the hex changes. A null hex yields
    // null. Android's parseColor throws IllegalArgumentException for a string it cannot parse.
    val color = remember(collection.colorHex) {
        val hex = collection.colorHex
        if (hex != null) {
            Color(android.graphics.Color.parseColor(hex))
        } else null
    }
    // The theme's secondary colour fills in when no colour was parsed.
    val bg = color ?: MaterialTheme.colors.secondary
    Box(
        modifier = modifier
            .size(width = 32.dp, height = 36.dp)
            .background(
                bg,
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        // The image is clipped to the same 4 dp corners as the background, so the background
        // colour shows wherever the image does not cover it.
        AsyncImage(
            model = collection.imgUrl,
            contentDescription = collection.title,
            modifier = Modifier
                .fillMaxHeight()
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Puts ReviewContent inside a medium-shaped Surface with a 1 dp hint-coloured border and 4 dp
 * elevation, and passes every argument through unchanged.
 */
@Composable
fun ReviewCard(
    review: Review?,
    result: PagingResult<CustomCollection>?,
    onClickStatus: () -> Unit,
    onClickRate: () -> Unit,
    onClickReview: () -> Unit,
    onTextChange: (ShareActionOption) -> Unit,
    onDismiss: () -> Unit,
    statuses: PersistentSet<ShareActionOption>,
    modifier: Modifier = Modifier,
) {
    val colors = LocalExtraColors.current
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

/**
 * The body of the status card: the date header, the status row, extra info, rating and comment,
 * link preview, image and private notes of the review, then the collections with the game and
 * the share options.
 */
@Composable
fun ReviewContent(
    review: Review?,
    onClickStatus: () -> Unit,
    onClickRate: () -> Unit,
    result: PagingResult<CustomCollection>?,
    onClickReview: () -> Unit,
    statuses: PersistentSet<ShareActionOption>,
    onTextChange: (ShareActionOption) -> Unit,
    onDismiss: () -> Unit,
) {
    val colors = LocalExtraColors.current
    val typography = LocalExtraTypography.current
    Column {
        // Every section in this block needs a review. With a null review, only the collections row
        // can appear, and it has no dividers and no share row.
        if (review != null) {
            // The formatted date is cached per review date. The MEDIUM style follows the device's
            // default locale.
            val dateText = remember(review.date) {
                DateFormat.getDateInstance(DateFormat.MEDIUM).format(review.date)
            }
            // This date badge rounds only its top corners.
            Box(
                modifier = Modifier
                    .background(colors.hintElement, RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                    .padding(horizontal = 16.dp, vertical = 3.dp),
            ) {
                Text(
                    text = dateText,
                    color = colors.secondaryElement,
                    style = typography.caption2.copy(fontWeight = FontWeight.Medium),
                )
            }
            // Because the padding comes after clickable, the touch area and ripple cover the
            // padded space as well.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClickStatus)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(review.status.iconRes),
                    contentDescription = stringResource(review.status.titleRes),
                    modifier = Modifier.size(20.dp),
                    tint = colors.primaryElement,
                )
                Text(
                    text = stringResource(review.status.titleRes),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(1f),
                    color = colors.primaryElement,
                    style = MaterialTheme.typography.subtitle1,
                )
                // The marker label is added only when the review has a marker.
                review.marker?.let { marker ->
                    Text(
                        text = stringResource(marker.titleRes),
                        modifier = Modifier.padding(horizontal = 12.dp),
                        color = colors.secondaryElement,
                        style = typography.label,
                    )
                }
                // This icon is drawn only when the owned flag is set.
                if (review.owned) {
                    Icon(
                        painter = painterResource(2131231117),
                        contentDescription = stringResource(2132017557),
                        modifier = Modifier.size(20.dp),
                        tint = colors.secondaryElement,
                    )
                }
            }
            // The extra info chips appear only when hasVisibleExtraInfo returns true.
            if (review.hasVisibleExtraInfo()) {
                ExtraInfoBlock(
                    extraInfo = review.extraInfoList,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    textStyle = typography.chip,
                )
                // This divider closes off the chips only when neither a rating nor a comment comes
                // after them.
                if (!review.rating.isRated() && review.comment == null) {
                    Divider(color = colors.hintElement)
                }
            }
            // The rating, comment, link preview, image and notes all sit in one column whose taps
            // call onClickRate. The image has its own clickable, which takes the taps that land on
            // it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClickRate),
            ) {
                if (review.rating.isRated()) {
                    ReviewRating(
                        review.rating,
                        Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 8.dp),
                    )
                }
                // The comment's top padding is 16 dp when there is no rating and 0 dp when a
                // rating is shown. With a rating, its 8 dp bottom padding already separates the
                // two.
                review.comment?.let { comment ->
                    ExpandingText(
                        text = comment,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = if (review.rating.isRated()) 0.dp else 16.dp, bottom = 16.dp),
                        textColor = colors.secondaryElement,
                        textStyle = MaterialTheme.typography.body2,
                        maxLines = 5,
                    )
                }
                // Only the first Link in extraInfoList gets a preview, in a fixed 88 dp tall
                // frame.
                review.extraInfoList.filterIsInstance<ExtraInfo.Link>().firstOrNull()?.let { link ->
                    showLinkPreview(
                        link.url,
                        Modifier
                            .fillMaxWidth()
                            .height(88.dp)
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
                // The cover is cropped into a fixed 192 by 108 dp box. Taps on it call onDismiss
                // instead of the column's onClickRate.
                review.getCoverImage()?.let { image ->
                    AsyncImage(
                        model = image.imageUrl,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .size(192.dp, 108.dp)
                            .background(MaterialTheme.colors.surface, MaterialTheme.shapes.medium)
                            .clip(MaterialTheme.shapes.medium)
                            .clickable(onClick = onDismiss),
                        contentScale = ContentScale.Crop,
                    )
                }
                // Only the first PrivateNotes entry is shown. Its top padding is 16 dp when there
                // is no comment, because a comment already ends with 16 dp of bottom padding.
                review.extraInfoList.filterIsInstance<ExtraInfo.PrivateNotes>().firstOrNull()?.let { notes ->
                    PrivateNotesBlock(
                        notes,
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = if (review.comment == null) 16.dp else 0.dp, bottom = 16.dp),
                    )
                }
            }
        }
        // The collections row needs at least one loaded item. An empty items list hides the row
        // even when the total is above zero.
        if (result != null && result.items.isNotEmpty()) {
            // The divider is added only when review sections are drawn above it.
            if (review != null) {
                Divider(color = colors.hintElement)
            }
            // A tap anywhere on the collections row calls onClickReview.
            CollectionsSection(result, Modifier.clickable(onClick = onClickReview))
        }
        // The share row appears only with a review, and a divider always comes before it.
        if (review != null) {
            Divider(color = colors.hintElement)
            // A tapped share option is passed to onTextChange.
            ShareOptionsRow(set = statuses, function = onTextChange)
        }
    }
}
