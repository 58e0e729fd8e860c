/*
 * Holds the email screen's state and turns its events into OTP requests. It starts from the
 * injected address, updates the email on each change and, on continue, asks
 * GenerateOtpCodeInteractor for a code. Success, and the error meaning a code is still valid, both
 * emit an effect that opens the OTP screen. Any other failure is stored as an error in state.
 */
package io.zalritec.stashapp.ui.auth.email_signin.email

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.domain.interactors.account.GenerateOtpCodeInteractor
import io.zalritec.stashapp.ui.auth.email_signin.email.compotents.EmailAuthError
import io.zalritec.stashapp.ui.auth.email_signin.email.model.EmailUiEffect
import io.zalritec.stashapp.ui.auth.email_signin.email.model.EmailUiEvent
import io.zalritec.stashapp.ui.auth.email_signin.email.model.EmailUiState
import kotlinx.coroutines.flow.update

/**
 * initialEmail fills both email and initialEmail, so both start equal, with loading off and no
 * error.
 */
@HiltViewModel(assistedFactory = EmailViewModel.AssistedFactory::class)
class EmailViewModel @AssistedInject constructor(
    @Assisted initialEmail: String,
    private val generateOtpCodeInteractor: GenerateOtpCodeInteractor
) : MviViewModel<EmailUiState, EmailUiEvent, EmailUiEffect>(
    initialState = EmailUiState(
        email = initialEmail,
        initialEmail = initialEmail,
        loading = false,
        error = null
    )
) {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            initialEmail: String
        ): EmailViewModel
    }

    /**
     * An AppError becomes a one-shot ShowError effect, which the screen shows as a message instead
     * of keeping it in state.
     */
    override fun onError(error: AppError) {
        emitEffect(EmailUiEffect.ShowError(error))
    }

    override fun setLoading(loading: Boolean) {
        mutableState.update { it.copy(loading = loading) }
    }

    override fun handleEvent(event: EmailUiEvent) {
        when (event) {
            // The address is read from the current state, so it matches what the field shows at
            // the moment of the click.
            EmailUiEvent.ContinueClick -> generateOtpCode(state.value.email)
            is EmailUiEvent.EmailChange -> mutableState.update {
                it.copy(email = event.email, error = null)
            }
        }
    }

    /**
     * showLoading is passed as true, while the failure branch below clears loading explicitly
     * itself.
     */
    fun generateOtpCode(email: String) = launch(showLoading = true) {
        val result = generateOtpCodeInteractor.generateOtpCode(email)
        if (result.isSuccess) {
            // A successful result with a null value falls back to 300 seconds for the OTP screen's
            // countdown.
            val otpExpiredSeconds = result.getOrNull() ?: 300
            emitEffect(EmailUiEffect.OpenOtpScreen(email, otpExpiredSeconds))
        } else {
            val error = EmailAuthError.fromMessage(result.exceptionOrNull()?.message ?: "")
            // A code that has not expired yet still leads to the OTP screen, using the same
            // 300-second value.
            if (error == EmailAuthError.OTP_IS_NOT_EXPIRED) {
                emitEffect(EmailUiEffect.OpenOtpScreen(email, 300))
            } else {
                // Other failures stay on this screen as a state error shown under the field.
                mutableState.update { it.copy(loading = false, error = error) }
            }
        }
    }

    companion object
}
