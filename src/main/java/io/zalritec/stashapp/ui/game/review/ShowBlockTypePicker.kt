/*
 * Reads isPaid through the filterNotNull helper and sends an effect that opens the review
 * block-type picker sheet with that pro flag.
 */
package io.zalritec.stashapp.ui.game.review

import io.zalritec.stashapp.core.utils.extentions.filterNotNull
import io.zalritec.stashapp.ui.game.review.components.EditGameReviewSheetType
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiEffect

internal suspend fun CreateReviewViewModel.showBlockTypePicker() {
    val isProUser = isPaid.filterNotNull()
    sendEffect(
        CreateReviewUiEffect.ShowBottomSheet(
            EditGameReviewSheetType.ReviewBlockTypePicker(isProUser)
        )
    )
}
