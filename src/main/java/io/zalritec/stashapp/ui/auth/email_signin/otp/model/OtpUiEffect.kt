/*
 * One-off results of the code screen for its host: showing an error, or finishing sign-in with the
 * account.
 */
package io.zalritec.stashapp.ui.auth.email_signin.otp.model

import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect
import io.zalritec.stashapp.domain.model.user.Account

sealed interface OtpUiEffect : UiEffect {
    data class ShowError(val error: AppError) : OtpUiEffect

    data class CompleteSignIn(val account: Account) : OtpUiEffect
}
