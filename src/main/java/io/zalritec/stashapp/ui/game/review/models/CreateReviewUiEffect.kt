/*
 * One-shot effects for the review-creation screen, typed as UiEffect; each variant carries only
 * what its reaction needs, such as the changed Review, the thrown error or which bottom sheet to
 * open.
 */
package io.zalritec.stashapp.ui.game.review.models

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.ui.game.review.components.EditGameReviewSheetType
import io.zalritec.stashapp.ui.monetization.pro_feature.model.RewardedFeature

sealed interface CreateReviewUiEffect : UiEffect {
    data class ReviewChange(
        val review: Review,
    ) : CreateReviewUiEffect

    data class ShowErrorToast(
        val exception: Throwable,
    ) : CreateReviewUiEffect

    data object Hide : CreateReviewUiEffect

    data object AddToCollection : CreateReviewUiEffect

    data class ShowBottomSheet(
        val type: EditGameReviewSheetType,
    ) : CreateReviewUiEffect

    /**
     * Callers that omit feedbackConstant get the value 4.
     */
    data class PerformHapticFeedback(
        val feedbackConstant: Int = 4,
    ) : CreateReviewUiEffect

    data class ShowProFeatureDialog(
        val rewardedFeature: RewardedFeature?,
    ) : CreateReviewUiEffect
}
