/*
 * Two alternative states of the rate-us screen: a numeric rating with its rate button's enabled
 * flag, or typed feedback with its send button's enabled flag.
 */
package io.zalritec.stashapp.ui.rate_us.models

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState

interface RateUsUiState : UiState {
    data class Rating(
        val rating: Int,
        val rateButtonEnabled: Boolean
    ) : RateUsUiState

    data class Feedback(
        val feedback: String,
        val sendButtonEnabled: Boolean
    ) : RateUsUiState
}
