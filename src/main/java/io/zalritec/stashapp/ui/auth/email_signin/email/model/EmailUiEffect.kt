/*
 * One-off email-step events: show an AppError, or open the code screen with the email and a
 * seconds count.
 */
package io.zalritec.stashapp.ui.auth.email_signin.email.model

import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect

sealed interface EmailUiEffect : UiEffect {
    data class ShowError(val error: AppError) : EmailUiEffect
    data class OpenOtpScreen(val email: String, val seconds: Int) : EmailUiEffect
}
