/*
 * Inputs to the code screen: its start, code edits, resending the code, and continuing.
 */
package io.zalritec.stashapp.ui.auth.email_signin.otp.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent

sealed interface OtpUiEvent : UiEvent {
    data object Init : OtpUiEvent

    data class OtpChange(val otp: String) : OtpUiEvent

    data object ResendClick : OtpUiEvent

    data object ContinueClick : OtpUiEvent
}
