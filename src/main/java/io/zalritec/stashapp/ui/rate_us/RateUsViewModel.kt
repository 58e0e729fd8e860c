/*
 * Drives a rate-us flow that starts on an empty star rating with the rate button disabled, then
 * branches on the chosen score. On creation it records a rate-us attempt and prefetches Play
 * review info in parallel. The rate-button handler later awaits that prefetched info. A low score
 * swaps the state to an empty feedback form, whose send click logs the message and closes. A high
 * score emits an effect to open the Play rating dialog, or Close when no review info is available.
 * Analytics events are logged on screen view, rate click and feedback send.
 */
package io.zalritec.stashapp.ui.rate_us

import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.rate_us.RegisterRateUsAttemptInteractor
import io.zalritec.stashapp.domain.interactors.rate_us.WasAppRatingSetInteractor
import io.zalritec.stashapp.domain.interactors.session.ActiveSessionDaysAmountInteractor
import io.zalritec.stashapp.ui.rate_us.models.RateUsUiEffect
import io.zalritec.stashapp.ui.rate_us.models.RateUsUiEvent
import io.zalritec.stashapp.ui.rate_us.models.RateUsUiState
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class RateUsViewModel(
    private val analytics: AnalyticsManager,
    private val reviewManager: ReviewManager,
    private val registerRateUsAttemptInteractor: RegisterRateUsAttemptInteractor,
    private val wasAppRatingSetInteractor: WasAppRatingSetInteractor,
    private val activeSessionDaysAmountInteractor: ActiveSessionDaysAmountInteractor,
) : MviViewModel<RateUsUiState, RateUsUiEvent, RateUsUiEffect>(
    initialState = RateUsUiState.Rating(rating = 0, rateButtonEnabled = false)
) {

    /**
     * Assigned only once the second init coroutine runs, so a rate click before then sees null and
     * falls through to Close.
     */
    private var reviewInfoRequest: Deferred<ReviewInfo>? = null

    init {
        launch {
            registerRateUsAttemptInteractor()
        }

        launch {
            // Prefetch review info for the Play Store rating dialog
            reviewInfoRequest = async {
                reviewManager.requestReview()
            }
        }
    }

    override fun handleEvent(event: RateUsUiEvent) {
        when (event) {
            is RateUsUiEvent.ScreenLoad -> {
                launch {
                    // Read fresh on every ScreenLoad and sent as the "day" parameter of the
                    // screen_view event.
                    val activeSessionDaysAmount =
                        activeSessionDaysAmountInteractor.prefsManager.activeSessionDaysAmount.get()

                    analytics.logPrefixedEvent(
                        prefix = "rate_us",
                        name = "screen_view",
                        params = mapOf(
                            "day" to activeSessionDaysAmount
                        )
                    )
                }
            }

            is RateUsUiEvent.RatingChange -> {
                // The button is enabled for any positive rating: 0 keeps it disabled, and 3
                // enables it.
                mutableState.update {
                    RateUsUiState.Rating(
                        rating = event.rating,
                        rateButtonEnabled = event.rating > 0
                    )
                }
            }

            is RateUsUiEvent.RateButtonClick -> handleRateButtonClick()

            is RateUsUiEvent.FeedbackMessageChange -> mutableState.update {
                // Each keystroke replaces the whole Feedback state; blank text such as "   "
                // leaves Send disabled.
                RateUsUiState.Feedback(
                    feedback = event.feedback,
                    sendButtonEnabled = event.feedback.isNotBlank()
                )
            }

            is RateUsUiEvent.SendFeedbackClick -> {
                // Requires the Feedback state; the cast throws if this event arrives while the
                // state is still Rating.
                val feedbackMessage = (state.value as RateUsUiState.Feedback).feedback
                analytics.logPrefixedEvent(
                    prefix = "rate_us", name = "send_click",
                    params = mapOf("feedback" to feedbackMessage)
                )

                sendEffect(RateUsUiEffect.Close)
            }
        }
    }

    private fun handleRateButtonClick() {
        launch {
            // Reads the Rating state when this coroutine runs; a tap after the switch to feedback
            // does nothing.
            val rating = (state.value as? RateUsUiState.Rating)?.rating ?: return@launch

            analytics.logPrefixedEvent(
                prefix = "rate_us",
                name = "rate_click",
                params = mapOf("score" to rating)
            )

            // Mark that the user has already set a rating
            wasAppRatingSetInteractor.prefsManager.wasAppRatingSet.set(true)

            // Scores 1–3 go to the in-app feedback form; 4 and 5 try the Play Store dialog.
            if (rating < 4) {
                mutableState.update {
                    RateUsUiState.Feedback(
                        feedback = "",
                        sendButtonEnabled = false
                    )
                }
            } else {
                // Null either when the prefetch had not been started yet or when awaiting it
                // threw.
                val reviewInfo: ReviewInfo? = reviewInfoRequest?.let {
                    try {
                        it.await()
                    } catch (e: Exception) {
                        GlobalExceptionLogger.reportException(e)
                        // Just ignore Google Play rating request
                        null
                    }
                }

                // Either effect ends this screen's rating step; the dialog itself is expected to
                // react to the effect.
                val effect = if (reviewInfo != null) {
                    RateUsUiEffect.OpenPlayStoreRatingDialog(reviewInfo)
                } else RateUsUiEffect.Close

                sendEffect(effect)
            }
        }
    }

    companion object
}
