/*
 * Draws a share cover that fills its box: a cropped async image with a small status chip laid over
 * its bottom centre. The chip's icon and title come from the review status resources, and its
 * colours come from the theme's AppExtraColors, read through extraColors. The chip is drawn after
 * the image in the same Box, so it sits on top of it. invoke only delegates to renderCover, so the
 * object can be called like a composable lambda.
 */
package io.zalritec.stashapp.ui.game.detail.share.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.b
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.getDrawableCompat
import io.zalritec.stashapp.domain.model.Image
import io.zalritec.stashapp.domain.model.game.ImageSizeType
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.ui.compose.base.ExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.rememberAsyncCoverRequest

internal class CoverLambda(
    private val image: Image?,
    private val review: Review
) {

    @Composable
    fun renderCover() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The request gets the image URL, or null when no Image was given, two size types and
            // the default cover drawable, which is resolved from the current Context. Crop scaling
            // fills the whole box and trims any overflow instead of letterboxing.
            AsyncImage(
                model = rememberAsyncCoverRequest(
                    image?.url,
                    ImageSizeType.P1080,
                    ImageSizeType.ORIGINAL,
                    { b(false) },
                    LocalContext.current.getDrawableCompat(R.drawable.img_cover_default)
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // Modifier order matters here. The first 8dp padding is applied before the background,
            // so it acts as a margin from the box edges. A 12dp corner radius on a 24dp height
            // gives fully round pill ends. The horizontal padding after the background keeps the
            // icon and text away from those ends.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(8.dp)
                    .height(24.dp)
                    .background(extraColors().overlayBackground, RoundedCornerShape(12.dp))
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The 16dp icon fits inside the 24dp chip height. contentDescription is null, so
                // only the text beside it is announced.
                Icon(
                    painter = painterResource(review.status.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = extraColors().overlayContent
                )
                // The 2dp start padding separates the title from the icon.
                Text(
                    text = stringResource(review.status.titleRes),
                    modifier = Modifier.padding(start = 2.dp),
                    color = extraColors().overlayContent,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }

    // Extra theme colors; fails when no AppExtraColors is provided by the theme.
    @Composable
    private fun extraColors(): AppExtraColors {
        MaterialTheme.colors
        // The as? cast also sends a provided ExtraColors of another type to the throw, not just a
        // missing one.
        return ExtraColors.current as? AppExtraColors
            ?: throw IllegalStateException(
                "No instance of " + AppExtraColors::class.simpleName +
                    " provided. Check your ExtendedMaterialTheme declaration"
            )
    }

    /**
     * The operator form lets callers use an instance as if it were a composable function.
     */
    @Composable
    operator fun invoke() {
        renderCover()
    }
}
