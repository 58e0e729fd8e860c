/*
 * Immutable state of the email entry screen, holding the starting email, the typed email, a
 * loading flag and an optional error.
 */
package io.zalritec.stashapp.ui.auth.email_signin.email.model

import android.text.TextUtils
import android.util.Patterns

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.ui.auth.email_signin.email.compotents.EmailAuthError

data class EmailUiState(
    val initialEmail: String,
    val email: String,
    val loading: Boolean,
    val error: EmailAuthError?,
) : UiState {
    /**
     * True only for a non-empty, well-formed address that differs from initialEmail.
     */
    val emailValid = !TextUtils.isEmpty(email)
            && Patterns.EMAIL_ADDRESS.matcher(email).matches()
            && email != initialEmail

    companion object
}
