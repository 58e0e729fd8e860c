/*
 * Inputs the rate-us screen sends up: screen load, button clicks, and edits to the rating and
 * feedback text.
 */
package io.zalritec.stashapp.ui.rate_us.models

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent

sealed interface RateUsUiEvent: UiEvent {
    data object ScreenLoad: RateUsUiEvent
    data object RateButtonClick: RateUsUiEvent
    data object SendFeedbackClick: RateUsUiEvent
    /**
     * No range is enforced on the rating here.
     */
    data class RatingChange(val rating: Int): RateUsUiEvent
    data class FeedbackMessageChange(val feedback: String): RateUsUiEvent
}
