/*
 * Draws a shareable review card with a rating row, a cover surface and a download-app strip,
 * placed by one of two ConstraintSets picked from ShareImageType. ShareReviewImage forces a light
 * theme and, outside previews, swaps in a fixed context and density through ProvideImageContext.
 * Each child is matched to its constraints by the layoutId strings "rating", "cover" and
 * "app_logo", so the ids in the layout and in both constraint builders must stay identical. The
 * cover's aspect ratio comes from the image size, with 3:4 used when either dimension is missing.
 */
package io.zalritec.stashapp.ui.game.detail.share.components

import android.content.res.Configuration
import android.util.DisplayMetrics
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.domain.model.Image
import io.zalritec.stashapp.domain.model.review.Rating
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.text.AutoSizeText
import io.zalritec.stashapp.ui.compose.theme.Elevation
import io.zalritec.stashapp.ui.compose.theme.StashTheme
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.game.detail.share.models.ShareImageType

/**
 * Entry point for the share card. The caller's modifier goes to the ConstraintLayout, so the
 * caller decides the final size, and the constraint sets arrange the three children inside it.
 */
@Composable
fun ShareReviewImage(
    image: Image?,
    review: Review,
    imageType: ShareImageType,
    modifier: Modifier = Modifier
) {
    // darkTheme is fixed to false so the card's colors do not follow the system dark mode.
    StashTheme(darkTheme = false) {
        ProvideImageContext {
            // The set is rebuilt only when review, image or imageType changes, because both
            // builders read review.ratingInfo.isRated and the image dimensions.
            val constraintSet = remember(review, image, imageType) {
                when (imageType) {
                    ShareImageType.SQUARE -> reviewConstraintSet(
                        review = review,
                        image = image
                    )
                    ShareImageType.HORIZONTAL -> reviewConstraintSetLogoRight(
                        review = review,
                        image = image
                    )
                }
            }
            ConstraintLayout(
                modifier = modifier,
                constraintSet = constraintSet,
            ) {

                // A layoutId that matches no createRefFor id leaves that child without
                // constraints.
                Rating(
                    rating = review.rating,
                    modifier = Modifier
                        .layoutId("rating")
                        .padding(bottom = 1.dp)
                )
                DownloadAppLabel(
                    modifier = Modifier
                        .layoutId("app_logo")
                )
                Cover(
                    image = image,
                    review = review,
                    modifier = Modifier
                        .layoutId("cover")
                )
            }
        }
    }
}

// Renders the content with a fixed light, unscaled configuration so the shared image looks the same on every device
@Composable
private fun ProvideImageContext(
    content: @Composable () -> Unit
) {
    // In inspection mode the content gets the preview's own context and density unchanged.
    val uiPreview = LocalInspectionMode.current
    if (uiPreview) {
        content()
    } else {
        val localContext = LocalContext.current
        val configuration = LocalConfiguration.current
        // A copied Configuration is changed here, so the live configuration is left alone, and the
        // result is remembered so the context is not rebuilt on every recomposition.
        val newContext = remember(configuration, localContext) {
            Configuration(configuration).apply {
                uiMode = Configuration.UI_MODE_NIGHT_NO
                fontScale = 1f
                // DENSITY_DEVICE_STABLE is the device's built-in density and ignores the user's
                // display-size setting.
                densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
            }.let {
                localContext.createConfigurationContext(it)
            }
        }
        // fontScale is 1f, so sp and dp come out the same size and text scales like the rest of
        // the layout.
        val density = remember(newContext) {
            Density(
                newContext.resources.displayMetrics.density,
                1f
            )
        }
        CompositionLocalProvider(
            LocalContext provides newContext,
            LocalDensity provides density,
            content = content,
        )
    }
}

/**
 * Returns a width:height ratio string. For example, width 600 and height 800 give "600:800", while
 * a null image or a null dimension gives "3:4".
 */
private fun coverAspectRatio(image: Image?): String {
    return if (image?.width == null || image.height == null) {
        "3:4"
    } else {
        "${image.width}:${image.height}"
    }
}

private fun reviewConstraintSet(
    review: Review,
    image: Image?
) = ConstraintSet {
    val rating = createRefFor("rating")
    val cover = createRefFor("cover")
    val appLogo = createRefFor("app_logo")
    // The rating sits between the parent top and the cover top. A bias of 1f pushes it down
    // against the cover, 16dp above it.
    constrain(rating) {
        linkTo(start = parent.start, end = parent.end)
        linkTo(
            top = parent.top,
            bottom = cover.top,
            topMargin = 16.dp,
            bottomMargin = 16.dp,
            bias = 1f
        )
        // Gone takes an unrated row out of the layout entirely. This is safe here because the
        // cover is placed against the parent, not against the rating.
        visibility = if (review.ratingInfo.isRated)
            Visibility.Visible
        else
            Visibility.Gone
    }
    // The cover width is the parent width minus 38dp on each side, and its height comes from the
    // ratio. A bias of 0.45f puts it a little above the vertical center.
    constrain(cover) {
        width = Dimension.fillToConstraints
        height = Dimension.ratio(coverAspectRatio(image))
        linkTo(start = parent.start, end = parent.end, startMargin = 38.dp, endMargin = 38.dp)
        linkTo(
            top = parent.top,
            bottom = parent.bottom,
            bias = 0.45f
        )
    }
    constrain(appLogo) {
        width = Dimension.wrapContent
        height = Dimension.value(18.dp)
        linkTo(start = parent.start, end = parent.end)
        // The top is linked to the cover bottom and the bottom to the cover top. With bias 0f the
        // label follows the top link, 24dp below the cover.
        linkTo(
            top = cover.bottom,
            bottom = cover.top,
            topMargin = 24.dp,
            bottomMargin = 16.dp,
            bias = 0f
        )
    }
}

/**
 * The horizontal layout forms a vertical run of rating, cover and app label, and the cover takes
 * whatever height is left between the other two.
 */
private fun reviewConstraintSetLogoRight(
    review: Review,
    image: Image?
) = ConstraintSet {
    val rating = createRefFor("rating")
    val cover = createRefFor("cover")
    val appLogo = createRefFor("app_logo")
    constrain(rating) {
        linkTo(start = parent.start, end = parent.end)
        linkTo(
            top = parent.top,
            bottom = cover.top,
            topMargin = 16.dp,
            bottomMargin = 16.dp
        )
        // Invisible keeps the rating's space even when it is unrated. The cover's top is linked to
        // rating.bottom, so the cover's height does not change with the rating state.
        visibility = if (review.ratingInfo.isRated)
            Visibility.Visible
        else
            Visibility.Invisible
    }
    constrain(cover) {
        // The width is derived from the filled height. For example, a ratio of "3:4" with 400dp of
        // height gives a 300dp width, still limited by the 38dp side margins.
        width = Dimension.ratio(coverAspectRatio(image))
        height = Dimension.fillToConstraints
        linkTo(start = parent.start, end = parent.end, startMargin = 38.dp, endMargin = 38.dp)
        linkTo(top = rating.bottom, bottom = appLogo.top)
    }
    constrain(appLogo) {
        width = Dimension.wrapContent
        height = Dimension.value(15.dp)
        linkTo(start = parent.start, end = parent.end)
        linkTo(
            top = cover.bottom,
            bottom = parent.bottom,
            topMargin = 16.dp,
            bottomMargin = 16.dp
        )
    }
}

@Composable
private fun DownloadAppLabel(
    modifier: Modifier = Modifier
) {
    // A full-width strip 30dp tall on the onSurface color, with the text and two store icons
    // centered and 12dp apart.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(30.dp)
            .background(MaterialTheme.colors.onSurface)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If LocalExtraColors is not an AppExtraColors, this throws during composition. The same
        // cast is repeated for each icon tint below.
        AutoSizeText(
            text = stringResource(id = R.string.game_share_download_now),
            style = MaterialTheme.typography.body2,
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).labelText,
            maxLines = 1,
        )
        // contentDescription is null, so accessibility services skip the icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_android_logo),
            contentDescription = null,
            tint = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).labelText,
            modifier = Modifier
                .size(20.dp),
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_apple_logo),
            contentDescription = null,
            tint = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).labelText,
            modifier = Modifier
                .size(20.dp),
        )
    }
}

@Composable
private fun Cover(
    image: Image?,
    review: Review,
    modifier: Modifier = Modifier,
) {
    // The medium shape and medium elevation give the cover its card outline. The only content
    // drawn inside is the watermark row.
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        elevation = Elevation.medium
    ) {
        Box {
            WaterMarkLine()
        }
    }
}

@Composable
private fun WaterMarkLine(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // Each of the two logos has weight 1f, so they split the row width equally after the 20dp
        // gap. At alpha 0.03f and tilted by -15 degrees they read as a faint watermark.
        repeat(2) {
            Image(
                painter = painterResource(id = R.drawable.ic_logo),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .weight(1f)
                    .rotate(-15f)
                    .alpha(0.03f)
            )
        }
    }
}

@Composable
private fun Rating(
    rating: Rating,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified skips tinting, so the star keeps the drawable's own colors.
        Icon(
            painter = painterResource(id = R.drawable.ic_star_on_44),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified
        )
        // This read happens during composition, outside remember, because remember's block cannot
        // read composition locals.
        val secondaryColor = (LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryText
        // The text is whatever Rating's toString returns, followed by "/10". The style runs from
        // bigPart.length to the end, so with a string of "8" it covers indices 1 to 4, and only
        // "/10" is bold in the secondary color.
        val annotation = remember(rating) {
            val bigPart = "$rating"
            val smallPart = "/10"
            val vs = buildString {
                append(bigPart)
                append(smallPart)
            }
            AnnotatedString.Builder().apply {
                append(vs)
                addStyle(
                    SpanStyle(
                        color = secondaryColor,
                        fontWeight = FontWeight.Bold
                    ),
                    bigPart.length,
                    vs.length
                )
            }.toAnnotatedString()
        }
        // The h5 style sets the base size for both parts, and the span only changes color and
        // weight.
        Text(
            text = annotation,
            style = MaterialTheme.typography.h5,
        )
        // The level title is shown at a fixed 14sp next to the score.
        Text(
            text = rating.level.title,
            fontSize = 14.sp,
        )
    }
}
