/*
 * Holds the screen state for entering a one-time code sent to an email, including resend progress,
 * the resend countdown and any error.
 */
package io.zalritec.stashapp.ui.auth.email_signin.otp.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.ui.auth.email_signin.email.compotents.EmailAuthError

data class OtpUiState(
    val otp: String,
    val email: String,
    val loading: Boolean,
    val resendLoading: Boolean,
    val resendTime: Int?,
    val error: EmailAuthError?,
): UiState {

    /**
     * A resendTime of null is not 0, so resend counts as not ready until a countdown reaches zero.
     */
    val isResendReady: Boolean = resendTime == 0

    /**
     * The code counts as complete only at exactly five characters.
     */
    val isOtpComplete: Boolean = otp.length == 5

    companion object
}
