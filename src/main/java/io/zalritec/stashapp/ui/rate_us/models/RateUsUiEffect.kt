/*
 * One-off effects for the rate-us screen: closing it, or launching the Play in-app review flow
 * with a ReviewInfo.
 */
package io.zalritec.stashapp.ui.rate_us.models

import com.google.android.play.core.review.ReviewInfo
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect

sealed interface RateUsUiEffect: UiEffect {
    data object Close: RateUsUiEffect
    data class OpenPlayStoreRatingDialog(
        val reviewInfo: ReviewInfo
    ): RateUsUiEffect
}
