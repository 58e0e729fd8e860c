/*
 * Uploads a picked image as a review image, then asks the UI to open the image-editing bottom
 * sheet, passing the review's current image together with the new URL as a prefill.
 */
package io.zalritec.stashapp.ui.game.review

import android.net.Uri
import io.zalritec.stashapp.core.utils.extentions.firstNotNull
import io.zalritec.stashapp.domain.model.UploadImageType
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.ui.game.review.components.EditGameReviewSheetType
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiEffect

internal suspend fun CreateReviewViewModel.uploadReviewImage(imageUri: Uri) {
    // The sheet effect is sent only after this suspending upload returns a URL; if the upload
    // throws, no sheet is shown.
    val imageUrl = uploadImageInteractor.upload(
        type = UploadImageType.REVIEW_IMAGE,
        uri = imageUri,
    )
    val review = reviewFlow.firstNotNull()
    // Only the first image entry is taken; the cast cannot fail because of the filter, and the
    // result is null when the review has no image yet.
    val reviewImage = review.extraInfoList.firstOrNull { it is ExtraInfo.Image } as ExtraInfo.Image?
    val prefillReviewImageInfo = ExtraInfo.Image(
        imageUrl = imageUrl,
    )
    sendEffect(
        CreateReviewUiEffect.ShowBottomSheet(
            type = EditGameReviewSheetType.Image(
                currentInfo = reviewImage,
                prefillInfo = prefillReviewImageInfo,
            )
        )
    )
}
