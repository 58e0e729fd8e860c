/*
 * Draws a shareable review card in one of two shapes, picked by ShareImageType. The card is a
 * surface with a fixed aspect ratio, holding a column of a weighted content area over
 * ReviewFooter. Inside the content area, a centered stack of ReviewSpacer rows is drawn first. A
 * ConstraintLayout is drawn over it and places the rating, the cover and the app logo using
 * smallConstraints or bigConstraints.
 */
package io.zalritec.stashapp.ui.game.detail.share.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.domain.model.Image
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.ui.game.detail.share.models.ShareImageType

@Composable
internal fun ShareReviewImageSurface(
    modifier: Modifier,
    type: ShareImageType,
    review: Review,
    image: Image
) {
    // Width-to-height ratio: Small is square at 1f, while Big at 0.5625f makes a 360-wide card 640
    // tall.
    val aspectRatio = when (type) {
        ShareImageType.Small -> 1f
        ShareImageType.Big -> 0.5625f
    }
    Surface(
        modifier = modifier
            .aspectRatio(aspectRatio),
        color = MaterialTheme.colors.surface
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // weight(1f) gives this box all the height left after ReviewFooter is measured, so the
            // footer keeps its own size at the bottom.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                // Declared before the ConstraintLayout in the same Box, so these spacers are drawn
                // beneath the rating, cover and logo.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center
                ) {
                    // The taller Big card gets four spacer rows instead of three, kept vertically
                    // centered.
                    repeat(
                        when (type) {
                            ShareImageType.Small -> 3
                            ShareImageType.Big -> 4
                        }
                    ) {
                        ReviewSpacer()
                    }
                }
                ConstraintLayout(
                    modifier = Modifier.fillMaxSize(),
                    constraintSet = remember(type, review, image) {
                        when (type) {
                            ShareImageType.Small -> smallConstraints(review, image)
                            ShareImageType.Big -> bigConstraints(review, image)
                        }
                    }
                ) {
                    ReviewRating(
                        rating = review.rating,
                        modifier = Modifier.layoutId("rating")
                    )

                    ReviewCover(
                        image = image,
                        review = review,
                        modifier = Modifier.layoutId("cover")
                    )

                    Image(
                        painter = painterResource(R.drawable.ic_logo),
                        contentDescription = null,
                        modifier = Modifier.layoutId("app_logo"),
                        contentScale = ContentScale.Fit
                    )
                }
            }
            // Comes after the weighted Box, so it sits at the bottom of the card.
            ReviewFooter()
        }
    }
}
