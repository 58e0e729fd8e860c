/*
 * Shows a ShareReviewImage preview in the share type given at construction, with a placeholder
 * Image and a sample review from Review.preview(); invoke only delegates to renderPreview.
 */
package io.zalritec.stashapp.ui.game.detail.share.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.zalritec.stashapp.domain.model.Image
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.ui.game.detail.share.models.ShareImageType

internal class BigShareReviewImagePreviewLambda(
    private val shareType: ShareImageType
) {

    @Composable
    fun renderPreview() {
        ShareReviewImage(
            image = Image(null, null, ""),
            review = remember { Review.preview() },
            imageType = shareType
        )
    }

    @Composable
    operator fun invoke() {
        renderPreview()
    }
}
