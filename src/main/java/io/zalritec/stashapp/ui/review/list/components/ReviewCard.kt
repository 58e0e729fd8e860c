/*
 * Draws one review as a clickable Compose card. The card has a top row with avatar and rating,
 * then, when present, the comment text, extra info, a link preview and a cover image, followed by
 * a date/status/marker footer and an action panel. The three public entry points differ only in
 * which menu items they offer and how a chosen MenuItem is routed to their callbacks. Two of them
 * go through ReviewCardLayout, while ReviewCardWithOptions calls ReviewCardContent directly so it
 * can pass showMenu and nullable callbacks. Every color taken from LocalExtraColors throws an
 * error unless the provided instance is an AppExtraColors, so the card must sit inside a theme
 * that supplies one.
 */
package io.zalritec.stashapp.ui.review.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import io.zalritec.stashapp.core.utils.extentions.formatDateUtc
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.link_preview.showLinkPreview
import io.zalritec.stashapp.ui.compose.components.text.ExpandingText
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.review.extra_info.ExtraInfoBlock
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import java.text.DateFormat

/**
 * Card variant whose menu offers Share, Block and Report, with every callback required.
 */
@Composable
fun ReviewCardWithReportMenu(
    data: ReviewData,
    onClick: () -> Unit,
    onLikeClick: () -> Unit,
    onCommentClick: () -> Unit,
    onShare: () -> Unit,
    onBlock: () -> Unit,
    onReport: () -> Unit,
    onImageClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember without keys keeps the same list instance across recompositions, and its order is
    // the order the items are handed to ReviewActionPanel.
    val menuItems = remember { persistentListOf(MenuItem.Share, MenuItem.Block, MenuItem.Report) }
    // Maps each of the three menu items to its own callback. The lambda is rebuilt on each
    // recomposition, so it always calls the latest callbacks passed in.
    val onMenuItem: (MenuItem) -> Unit = { item ->
        when (item) {
            MenuItem.Share -> onShare()
            MenuItem.Report -> onReport()
            MenuItem.Block -> onBlock()
        }
    }
    ReviewCardLayout(
        data = data,
        onClick = onClick,
        menuItems = menuItems,
        onMenuItem = onMenuItem,
        onLikeClick = onLikeClick,
        onCommentClick = onCommentClick,
        onImageClick = onImageClick,
        modifier = modifier
    )
}

/**
 * Variant with optional callbacks. The menu still lists Share, Block and Report even when their
 * callbacks are null. With showMenu false, the divider and action panel are not drawn, so
 * onLikeClick, onCommentClick and the menu callbacks are never reached.
 */
@Composable
fun ReviewCardWithOptions(
    data: ReviewData,
    onClick: () -> Unit,
    onLikeClick: () -> Unit,
    onImageClick: () -> Unit,
    modifier: Modifier = Modifier,
    showMenu: Boolean = true,
    onCommentClick: (() -> Unit)? = null,
    onShare: (() -> Unit)? = null,
    onBlock: (() -> Unit)? = null,
    onReport: (() -> Unit)? = null,
) {
    val menuItems = remember { persistentListOf(MenuItem.Share, MenuItem.Block, MenuItem.Report) }
    val onMenuItem: (MenuItem) -> Unit = { item ->
        when (item) {
            // A null callback turns the item into a no-op; for example, choosing Share with
            // onShare == null does nothing.
            MenuItem.Share -> onShare?.invoke()
            MenuItem.Report -> onReport?.invoke()
            MenuItem.Block -> onBlock?.invoke()
        }
    }
    // Calls ReviewCardContent directly because ReviewCardLayout has no showMenu parameter and
    // always shows the panel.
    ReviewCardContent(
        data = data,
        onClick = onClick,
        onImageClick = onImageClick,
        modifier = modifier,
        showMenu = showMenu,
        onCommentClick = onCommentClick,
        menuItems = menuItems,
        onMenuItem = onMenuItem,
        onLikeClick = onLikeClick,
        content = {
            ReviewItemContent2(
                review = data,
            )
        }
    )
}

/**
 * Variant whose menu holds only Share.
 */
@Composable
fun ReviewCardWithMenu(
    data: ReviewData,
    onClick: () -> Unit,
    onLikeClick: () -> Unit,
    onCommentClick: () -> Unit,
    onMenuShare: () -> Unit,
    onImageClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val menuItems = remember { persistentListOf(MenuItem.Share) }
    // Items other than Share are ignored; with the one-item list above, Share is the only item
    // that can arrive here.
    val onMenuItem: (MenuItem) -> Unit = { item ->
        if (item == MenuItem.Share) onMenuShare()
    }
    ReviewCardLayout(
        data = data,
        onClick = onClick,
        menuItems = menuItems,
        onMenuItem = onMenuItem,
        onLikeClick = onLikeClick,
        onCommentClick = onCommentClick,
        onImageClick = onImageClick,
        modifier = modifier
    )
}

/**
 * Shared path for the two variants with required callbacks; showMenu keeps its default of true, so
 * the action panel is always shown.
 */
@Composable
private fun ReviewCardLayout(
    data: ReviewData,
    onClick: () -> Unit,
    menuItems: PersistentList<MenuItem>,
    onMenuItem: (MenuItem) -> Unit,
    onLikeClick: () -> Unit,
    onCommentClick: () -> Unit,
    onImageClick: () -> Unit,
    modifier: Modifier,
) {
    ReviewCardContent(
        data = data,
        onClick = onClick,
        onImageClick = onImageClick,
        modifier = modifier,
        onCommentClick = onCommentClick,
        menuItems = menuItems,
        onMenuItem = onMenuItem,
        onLikeClick = onLikeClick,
        content = {
            ReviewItemContent2(
                review = data,
            )
        }
    )
}

/**
 * Builds the full card: the content slot row, then the review body sections in a fixed order, each
 * followed by its own 12dp spacer, then the optional action panel.
 */
@Composable
private fun ReviewCardContent(
    data: ReviewData,
    onClick: () -> Unit,
    onImageClick: () -> Unit,
    modifier: Modifier,
    showMenu: Boolean = true,
    onCommentClick: (() -> Unit)?,
    menuItems: PersistentList<MenuItem>,
    onMenuItem: (MenuItem) -> Unit,
    onLikeClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit,
) {
    // Background and clip use the medium shape before clickable, so the whole rounded card is the
    // click target. The caller's modifier comes after clickable and before the fixed 16dp inner
    // padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface, MaterialTheme.shapes.medium)
            .clip(MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
            .then(modifier)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Slot for the top row; every caller here passes ReviewItemContent2.
            content()
        }
        // Inside this block, comment, extraInfoList, status and date refer to data.review. Nested
        // with blocks rebind this, which is why the footer uses this@with.
        with(data.review) {
            // A null comment still leaves a 12dp spacer, so the gap below the top row stays the
            // same.
            if (comment != null) {
                // Long comments start collapsed to 5 lines.
                ExpandingText(
                    text = comment,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    textColor = (LocalExtraColors.current as? AppExtraColors
                        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
                    textStyle = MaterialTheme.typography.body1,
                    maxLines = 5
                )
            } else {
                Spacer(Modifier.height(12.dp))
            }
            // The extra info block and its trailing spacer appear only together, when
            // hasVisibleExtraInfo is true.
            if (data.review.hasVisibleExtraInfo()) {
                ExtraInfoBlock(
                    extraInfo = data.review.extraInfoList,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = MaterialTheme.typography.body2
                )
                Spacer(Modifier.height(12.dp))
            }
            // The review's link, if it has one, gets a preview.
            with((extraInfoList.firstOrNull { it is ExtraInfo.Link } as ExtraInfo.Link?)?.url) {
                // firstOrNull can only yield a Link or null, so the cast cannot throw. If several
                // Link entries exist, only the first one is previewed.
                if (this != null) {
                    showLinkPreview(
                        url = this,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(72.dp)
                    )
                    Spacer(Modifier.height(12.dp))
                }
            }
            // A null or blank cover URL skips both the image box and its spacer.
            with(this.getCoverImage()?.imageUrl) {
                if (!this.isNullOrBlank()) {
                    Box(
                        modifier = Modifier
                            .size(192.dp, 108.dp)
                            .background(MaterialTheme.colors.surface, MaterialTheme.shapes.medium)
                            .clip(MaterialTheme.shapes.medium)
                            .clickable(onClick = onImageClick)
                    ) {
                        // The image fills a fixed 192x108dp box and is cropped to it; tapping the
                        // box calls onImageClick rather than onClick.
                        AsyncImage(
                            model = data.review.getCoverImage()?.imageUrl,
                            contentDescription = "",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                }
            }
            // Footer row, fixed at 24dp high: the date, then the status icon and title, then the
            // marker if there is one.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = remember(this@with.date) {
                        this@with.date.formatDateUtc(
                            format = DateFormat.getDateInstance(DateFormat.MEDIUM),
                        )
                    },
                    color = (LocalExtraColors.current as? AppExtraColors
                        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
                    style = MaterialTheme.typography.caption
                )
                // The status icon uses the status title as its content description, the same
                // string as the text shown next to it.
                Icon(
                    painter = painterResource(this@with.status.iconRes),
                    contentDescription = stringResource(this@with.status.titleRes),
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(16.dp),
                    tint = (LocalExtraColors.current as? AppExtraColors
                        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement
                )
                Text(
                    text = stringResource(this@with.status.titleRes),
                    modifier = Modifier.padding(start = 4.dp),
                    color = (LocalExtraColors.current as? AppExtraColors
                        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
                    style = MaterialTheme.typography.caption
                )
                // The marker is optional; when it is null, the footer ends after the status.
                with(data.review.marker) {
                    if (this != null) {
                        Icon(
                            painter = painterResource(this.iconRes),
                            contentDescription = stringResource(this.titleRes),
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .size(16.dp),
                            tint = (LocalExtraColors.current as? AppExtraColors
                                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement
                        )
                        // The marker text is last in the row, so it is kept to one ellipsized line
                        // rather than wrapping inside the 24dp-high footer.
                        Text(
                            text = stringResource(this.titleRes),
                            modifier = Modifier.padding(start = 4.dp),
                            color = (LocalExtraColors.current as? AppExtraColors
                                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }
            }
            // When showMenu is false, the divider, the action panel and the 12dp spacer above them
            // are all left out.
            if (showMenu) {
                Spacer(Modifier.height(12.dp))
                Divider(
                    color = (LocalExtraColors.current as? AppExtraColors
                        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).elevated
                )
                // Wrapping onCommentClick makes a comment tap do nothing when the callback is
                // null, while the panel still gets a non-null lambda.
                ReviewActionPanel(
                    likeCount = data.likeInfo.likesCount,
                    liked = data.likeInfo.liked,
                    commentsCount = data.commentsCount,
                    onCommentsClick = { onCommentClick?.invoke() },
                    onLikeClick = onLikeClick,
                    menuItems = menuItems,
                    onMenuItemClick = onMenuItem,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
        }
    }
}

/**
 * The top row of a review card: the author's avatar and name, then the rating when there is one.
 */
@Composable
private fun RowScope.ReviewItemContent2(
    review: ReviewData,
) {
    // weight(1f) gives the avatar and name all the width the badge does not use, which pushes the
    // rating badge to the row's end.
    UserAvatar(
        fullName = review.user.fullName,
        imageUrl = review.user.imageUrl,
        modifier = Modifier.weight(1f),
    )
    // The badge appears only when isRated() is true.
    if (review.review.rating.isRated()) {
        RatingBadge(review.review.rating)
    }
}
