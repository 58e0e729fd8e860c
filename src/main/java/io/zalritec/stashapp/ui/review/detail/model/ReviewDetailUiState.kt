/*
 * Screen states for review detail: a loading placeholder, then the loaded ReviewData.
 */
package io.zalritec.stashapp.ui.review.detail.model

import io.zalritec.stashapp.domain.model.review.ReviewData

sealed class ReviewDetailUiState {
    data object InitialLoading : ReviewDetailUiState()
    data class ReviewDetailData(
        val reviewData: ReviewData
    ) : ReviewDetailUiState()
}
