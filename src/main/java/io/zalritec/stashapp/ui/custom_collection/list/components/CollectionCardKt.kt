/*
 * Draws one custom collection as a clickable card: a cover tile tinted with the collection's
 * color, its title, a like chip, a lock badge for non-public collections, a games counter, and an
 * optional row of preview covers. CollectionCard works out one background color up front and
 * passes it to the cover tile, the like chip and the lock badge so they share a tint. GamesCount
 * and MoreButton read extra colors and typography from composition locals, so they must run inside
 * a theme that provides them.
 */
package io.zalritec.stashapp.ui.custom_collection.list.components

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.Image
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.components.OutlinedLikeChip
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography

/**
 * Renders the card; onClick fires on a tap anywhere on the card, while onLongClick is reached only
 * through the menu button shown when selectable is true.
 */
@Composable
fun CollectionCard(
    collection: CustomCollection,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selectable: Boolean = false,
    onLongClick: () -> Unit = {},
) {
    val colorHex = collection.colorHex
    val previewCovers = collection.previewCovers
    // Parsing is keyed on colorHex, so Color.parseColor runs again only when the hex string
    // changes; a null hex gives a null color, and a string parseColor cannot read throws
    // IllegalArgumentException during composition.
    val color = remember(colorHex) { colorHex?.let { ComposeColor(Color.parseColor(it)) } }
    // Falls back to the theme's secondary color when the collection has no hex; this one value
    // tints the cover tile, the like chip and the lock badge.
    val backgroundColor = color ?: MaterialTheme.colors.secondary

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.colors.onSecondary, MaterialTheme.shapes.medium)
            .clickable {
                onClick()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A fixed 104dp height with 8dp padding on each side leaves 88dp of inner height, which is
        // exactly the cover tile's height below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(104.dp)
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier
                    .width(64.dp)
                    .height(88.dp)
                    .background(
                        color = backgroundColor,
                        shape = RoundedCornerShape(4.dp),
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The image is drawn over the tinted box, so the collection color shows while the
                // image loads or where it leaves the tile uncovered; the matching 4dp clip keeps
                // the corners aligned.
                AsyncImage(
                    model = collection.imgUrl,
                    contentScale = ContentScale.Crop,
                    contentDescription = collection.title,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(4.dp)),
                )
            }
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // weight(1f) gives the title the height the column has left after the chip
                    // row, and two lines with an ellipsis keep a long title from pushing that row
                    // out.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 14.dp)
                            .weight(1f),
                        text = collection.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.h5,
                    )
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val isPublic = collection.isPublic
                        OutlinedLikeChip(
                            modifier = Modifier.padding(start = 12.dp),
                            likeCount = collection.likeInfo.likesCount,
                            liked = collection.likeInfo.liked,
                            backgroundColor = backgroundColor,
                        )
                        // The lock badge appears only for non-public collections, so public cards
                        // go straight from the like chip to the games count.
                        if (!isPublic) {
                            PrivateIcon(
                                Modifier.padding(start = 12.dp), color = backgroundColor
                            )
                        }
                        GamesCount(count = collection.gamesCount, Modifier.padding(start = 12.dp))
                    }
                }
                // Drawn last in the Box, the menu button sits above the text column at its bottom
                // end corner; tapping it is what calls onLongClick.
                if (selectable) {
                    MoreButton(
                        onClick = onLongClick,
                        Modifier.align(Alignment.BottomEnd)
                    )
                }
            }
        }
        // With no preview covers the whole row is skipped, leaving only the 104dp header.
        if (previewCovers.isNotEmpty()) {
            Row(
                modifier = Modifier.padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Covers and filler boxes each get weight 1, so two covers add 3 - 2 = 1 empty box
                // and each cover is a third of the row; with four covers the count is -1, repeat
                // runs zero times and the four share the width.
                previewCovers.forEach { image ->
                    ImageCard(image, Modifier.weight(1f))
                }
                // Fill the remaining slots so that covers keep the width of a three-item row
                repeat(3 - previewCovers.size) {
                    Box(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Wraps a preview cover in a medium-rounded surface; its width comes from the caller's weight
 * modifier and the image is cropped to fill the surface, with no content description.
 */
@Composable
fun ImageCard(image: Image, modifier: Modifier) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colors.onSecondary,
    ) {
        AsyncImage(
            model = image.url,
            contentScale = ContentScale.Crop,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Shows a game icon followed by the count in the same secondaryElement color; each lookup throws
 * IllegalStateException if the theme does not provide the App extra colors or typography.
 */
@Composable
fun GamesCount(count: Int, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(16.dp),
            painter = painterResource(R.drawable.ic_game),
            contentDescription = stringResource(id = R.string.games),
            tint = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
        )
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = count.toString(),
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
            style = (LocalExtraTypography.current as? AppExtraTypography
                ?: error("No instance of ${AppExtraTypography::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).chip,
        )
    }
}

/**
 * Lock badge: a 38 by 32 dp pill behind an 18dp lock icon, the pill filled with the given color at
 * 5 percent alpha (copy's first argument is alpha) and the icon tinted in the full color.
 */
@Composable
fun PrivateIcon(
    modifier: Modifier,
    color: ComposeColor,
) {
    Box(
        modifier = modifier
            .size(38.dp, 32.dp)
            .background(color = color.copy(.05f), shape = CircleShape),
    ) {
        Icon(
            modifier = Modifier
                .size(18.dp)
                .align(Alignment.Center),
            painter = painterResource(R.drawable.ic_lock),
            contentDescription = stringResource(id = R.string.private_lobby), tint = color,
        )
    }
}

/**
 * Vertical three-dot button that forwards taps to onClick; like GamesCount it throws if
 * AppExtraColors is not provided by the theme.
 */
@Composable
fun MoreButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    IconButton(
        modifier = modifier,
        onClick = onClick,
    ) {
        Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = null,
            tint = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
        )
    }
}
