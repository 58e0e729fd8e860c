/*
 * Draws a fixed-layout share card that stacks a title row, a game cover and a logo image, plus a
 * separate branded footer strip. ShareImageBlock is the entry point: it wraps everything in
 * ProvideShareConfiguration, which swaps in a light-mode context with font scale 1 and the
 * device's stable density, so the card comes out the same whatever the user's display settings.
 * The ConstraintLayout inside places three children that it finds by layoutId. Colours come from
 * the chosen ShareImageBackground and go to ShareImageInfoRow, and the cover comes from
 * type.game.cover and goes to ShareImageCover.
 */
package io.zalritec.stashapp.ui.share.components

import android.content.res.Configuration
import android.util.DisplayMetrics
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.Image
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.text.AutoSizeText
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.share.model.ShareImageAspectRatio
import io.zalritec.stashapp.ui.share.model.ShareImageBackground
import io.zalritec.stashapp.ui.share.model.ShareImageType

// Extra theme colors; fails when no AppExtraColors is provided.
private val Colors.extra: AppExtraColors
    /**
     * The getter is composable because it reads a composition local, so it can only be used during
     * composition, as ShareImageFooter does.
     */
    @Composable
    get() = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

/**
 * Shows a game cover loaded from its URL inside an elevated surface with medium rounded corners;
 * all sizing comes from the caller's modifier.
 */
@Composable
internal fun ShareImageCover(
    image: Image?,
    modifier: Modifier
) {
    Surface(
        shape = MaterialTheme.shapes.medium,
        elevation = 8.dp,
        modifier = modifier
    ) {
        // Crop scales the picture until it covers the whole surface and cuts off what overflows,
        // so covers with other proportions still fill the 3:4 slot.
        AsyncImage(
            model = image?.url,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
        )
    }
}

/**
 * Builds a 24dp strip in the primary colour holding the app name and two 16dp icons, centred as a
 * group with 12dp gaps.
 */
@Composable
internal fun ShareImageFooter(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(24.dp)
            .background(MaterialTheme.colors.primary, RectangleShape)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text and both icons use the extra white colour, so this composable throws unless
        // AppExtraColors is provided.
        AutoSizeText(
            text = stringResource(R.string.app_name),
            color = MaterialTheme.colors.extra.white,
            maxLines = 1,
            style = MaterialTheme.typography.body1
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_vk),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colors.extra.white
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_telegram),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colors.extra.white
        )
    }
}

/**
 * Runs content with its own context and density, so resources and dp sizes inside do not follow
 * the host's dark mode, font scale or display size.
 */
@Composable
internal fun ProvideShareConfiguration(
    content: @Composable () -> Unit
) {
    // In inspection mode the overrides are skipped and content sees the host's locals unchanged.
    if (LocalInspectionMode.current) {
        content()
        return
    }

    val originalContext = LocalContext.current
    val originalConfig = LocalConfiguration.current

    // Rebuilt only when the configuration or the context changes; otherwise the same derived
    // context is reused across recompositions.
    val scope = remember(originalConfig, originalContext) {
        // The copy keeps every other setting of the current configuration, such as locale, and
        // leaves the original object untouched.
        val config = Configuration(originalConfig).apply {
            uiMode = Configuration.UI_MODE_NIGHT_NO
            fontScale = 1.0f
            // DENSITY_DEVICE_STABLE is the device's density with no user display-size scaling
            // applied.
            densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
        }
        originalContext.createConfigurationContext(config)
    }

    // The density comes from the overridden context's display metrics and its font scale is fixed
    // at 1, so sp and dp convert alike: 14.sp becomes the same number of pixels as 14.dp.
    val density = remember(scope) {
        Density(scope.resources.displayMetrics.density, 1.0f)
    }

    // Only the context and the density are replaced; LocalConfiguration and the theme stay as the
    // caller set them.
    CompositionLocalProvider(
        LocalContext provides scope,
        LocalDensity provides density,
        content = content
    )
}

/**
 * Lays out the share card from the share type and background; the ratio parameter is not read in
 * this body.
 */
@Composable
internal fun ShareImageBlock(
    type: ShareImageType,
    ratio: ShareImageAspectRatio,
    background: ShareImageBackground,
    modifier: Modifier = Modifier
) {
    ProvideShareConfiguration {
        // The refs are matched to children through layoutId strings, so "title", "cover" and
        // "app_logo" must match the modifiers below exactly.
        ConstraintLayout(
            constraintSet = ConstraintSet {
                val titleRow = createRefFor("title")
                val cover = createRefFor("cover")
                val image = createRefFor("app_logo")
                constrain(titleRow) {
                    linkTo(start = parent.start, end = parent.end)
                    linkTo(top = parent.top, bottom = cover.top, topMargin = 16.dp, bottomMargin = 16.dp)
                }
                // The cover has no size of its own: it fills the height between the title row and
                // the logo, and its width follows a 3:4 cover.
                constrain(cover) {
                    // With a height of 600, a 40 title, a 60 logo and four 16dp margins, the cover
                    // gets 600 - 40 - 60 - 64 = 436 in height and 436 × 3 / 4 = 327 in width,
                    // centred between the 38dp side margins.
                    width = Dimension.ratio("3:4")
                    height = Dimension.fillToConstraints
                    linkTo(start = parent.start, end = parent.end, startMargin = 38.dp, endMargin = 38.dp)
                    linkTo(top = titleRow.bottom, bottom = image.top)
                }
                // The logo keeps its own size and sits centred below the cover with 16dp above and
                // below.
                constrain(image) {
                    linkTo(start = parent.start, end = parent.end)
                    linkTo(top = cover.bottom, bottom = parent.bottom, topMargin = 16.dp, bottomMargin = 16.dp)
                }
            },
            modifier = modifier.clip(RectangleShape)
        ) {
            // The title row takes its text, accent and panel colours from the selected background.
            ShareImageInfoRow(
                type = type,
                primaryColor = background.contentColor,
                secondaryColor = background.accentColor,
                backgroundColor = background.backgroundColor,
                modifier = Modifier.layoutId("title")
            )
            ShareImageCover(
                image = type.game.cover,
                modifier = Modifier.layoutId("cover")
            )
            // The fully qualified name is needed because the imported domain model Image takes the
            // short name. The background's drawable is cropped over a rounded panel in the
            // background colour with a 4dp inset.
            androidx.compose.foundation.Image(
                painter = painterResource(id = background.resId),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .layoutId("app_logo")
                    .background(
                        color = background.backgroundColor,
                        shape = MaterialTheme.shapes.small
                    )
                    .padding(4.dp)
            )
        }
    }
}

/**
 * Renders the title panel differently for each share type on a small rounded background with 4dp
 * padding.
 */
@Composable
internal fun ShareImageInfoRow(
    type: ShareImageType,
    primaryColor: Color,
    secondaryColor: Color,
    backgroundColor: Color,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .background(backgroundColor, MaterialTheme.shapes.small)
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Any other subtype gets an empty row, so only the padded background remains.
        when (type) {
            is ShareImageType.NextGame -> {
                // NextGame shows only its title text.
                Text(
                    text = type.title,
                    color = primaryColor,
                    style = MaterialTheme.typography.h6
                )
            }

            is ShareImageType.GameReview -> {
                // For a review, the status icon and the status name both come from resources held
                // by the review status.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        4.dp,
                        Alignment.CenterHorizontally
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = type.review.status.iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = primaryColor
                    )
                    Text(
                        text = stringResource(type.review.status.titleRes),
                        color = primaryColor,
                        style = MaterialTheme.typography.h6
                    )
                }
                // The 2dp divider and the rating group both appear only when the rating is set, so
                // an unrated review shows just the status.
                if (type.review.rating.isRated()) {
                    Box(
                        modifier = Modifier
                            .height(20.dp)
                            .width(2.dp)
                            .background(primaryColor, RectangleShape)
                    )
                }
                if (type.review.rating.isRated()) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Unspecified tint keeps the star drawable's own colours instead of
                        // recolouring it.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_star_colorful_16),
                            contentDescription = null,
                            tint = Color.Unspecified,
                            modifier = Modifier.size(20.dp)
                        )
                        // Rebuilt only when the rating or the accent colour changes. If the prefix
                        // is "8", the text is "8/10" and the styled range is 1 to 4, which covers
                        // "/10" only.
                        val annotated = remember(type.review.rating, secondaryColor) {
                            buildAnnotatedString {
                                val prefix = type.review.rating.toString()
                                val suffix = "$prefix/10"
                                append(suffix)
                                addStyle(
                                    style = SpanStyle(
                                        color = secondaryColor,
                                        fontWeight = FontWeight.Bold
                                    ),
                                    start = prefix.length,
                                    end = suffix.length
                                )
                            }
                        }
                        // primaryColor covers the rating number, while the span set above gives
                        // the "/10" part the accent colour in bold.
                        Text(
                            text = annotated,
                            color = primaryColor,
                            style = MaterialTheme.typography.h6
                        )
                        // The level label has no colour of its own and uses a fixed 14sp size
                        // instead of the h6 style.
                        Text(type.review.rating.level.label, fontSize = 14.sp)
                    }
                }
            }

            else -> Unit
        }
    }
}
