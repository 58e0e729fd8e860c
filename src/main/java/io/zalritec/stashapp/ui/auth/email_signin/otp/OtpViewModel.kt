/*
 * Drives the one-time-code step of email sign-in as an MVI view model. UI events go through
 * handleEvent, which updates the shared OtpUiState flow or emits one-off OtpUiEffect values. On
 * creation it starts a resend countdown from the injected seconds, and a successful resend
 * restarts it. Continue validates the entered code for the stored email and emits CompleteSignIn
 * with the account. Interactor failures are mapped to an EmailAuthError kept in state. Email and
 * seconds arrive through the assisted factory, and the other dependencies come through injection.
 */
package io.zalritec.stashapp.ui.auth.email_signin.otp

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.account.GenerateOtpCodeInteractor
import io.zalritec.stashapp.domain.interactors.account.ValidateOtpCodeInteractor
import io.zalritec.stashapp.ui.auth.email_signin.email.compotents.EmailAuthError
import io.zalritec.stashapp.ui.auth.email_signin.otp.model.OtpUiEffect
import io.zalritec.stashapp.ui.auth.email_signin.otp.model.OtpUiEvent
import io.zalritec.stashapp.ui.auth.email_signin.otp.model.OtpUiState

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class OtpViewModel @AssistedInject constructor(
    @Assisted("email") email: String,
    @Assisted("seconds") val seconds: Int,
    private val generateOtpCodeInteractor: GenerateOtpCodeInteractor,
    private val validateOtpCodeInteractor: ValidateOtpCodeInteractor,
    analyticsManager: AnalyticsManager,
) : MviViewModel<OtpUiState, OtpUiEvent, OtpUiEffect>(
    OtpUiState("", email, false, false, null, null)
) {

    /**
     * Errors passed to this override become a one-off ShowError effect, unlike the interactor
     * failures below, which are kept in state.
     */
    override fun onError(error: AppError) {
        emitEffect(OtpUiEffect.ShowError(error))
    }

    override fun setLoading(loading: Boolean) {
        uiState.update { it.copy(loading = loading) }
    }

    private var timerJob: Job? = null

    init {
        handleEvent(OtpUiEvent.Init)
    }

    override fun handleEvent(event: OtpUiEvent) {
        when (event) {
            OtpUiEvent.Init -> {
                // Cancelling any earlier countdown before launching a new one keeps a single timer
                // writing resendTime.
                timerJob?.cancel()
                timerJob = launchCoroutine {
                    startTimer()
                }
            }

            is OtpUiEvent.OtpChange -> {
                uiState.update { it.copy(otp = event.otp) }
            }

            OtpUiEvent.ResendClick -> {
                // Resend progress is reported through resendLoading rather than the screen-wide
                // loading flag.
                launchWithLoading(
                    onLoading = { loading ->
                        uiState.update { it.copy(resendLoading = loading) }
                    }
                ) {
                    val result = generateOtpCodeInteractor.generateOtpCode(uiState.value.email)
                    if (result.isSuccess) {
                        timerJob?.cancel()
                        timerJob = launchCoroutine {
                            startTimer()
                        }
                    } else {
                        // The failure's message, or empty text if there is none, is mapped to an
                        // EmailAuthError and stored in state rather than emitted as an effect.
                        val message = result.exceptionOrNull()?.message.orEmpty()
                        val error = EmailAuthError.fromMessage(message)
                        uiState.update { it.copy(error = error) }
                    }
                }
            }

            OtpUiEvent.ContinueClick -> {
                launchCoroutine(
                    loading = true
                ) {
                    val result = validateOtpCodeInteractor
                        .validateOtpCode(uiState.value.email, uiState.value.otp)
                    if (result.isSuccess) {
                        // A success that carries a null account emits nothing.
                        result.getOrNull()?.let { account ->
                            emitEffect(OtpUiEffect.CompleteSignIn(account))
                        }
                    } else {
                        val message = result.exceptionOrNull()?.message.orEmpty()
                        val error = EmailAuthError.fromMessage(message)
                        uiState.update { it.copy(error = error) }
                    }
                }
            }
        }
    }

    // Counts the resend timer down by one every second until it reaches zero.
    private suspend fun startTimer() {
        uiState.update { it.copy(resendTime = seconds) }
        // For seconds = 60 the loop waits 60 times, publishing 59 down to 0. With seconds of zero
        // or less, no tick happens and resendTime stays at seconds.
        var remaining = uiState.value.resendTime ?: seconds
        while (remaining > 0) {
            delay(1000)
            remaining--
            uiState.update { it.copy(resendTime = remaining) }
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            @Assisted("seconds") seconds: Int,
            @Assisted("email") email: String,
        ): OtpViewModel
    }

    private companion object
}
