/*
 * User actions on the e-mail entry screen: editing the address and pressing continue.
 */
package io.zalritec.stashapp.ui.auth.email_signin.email.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent

sealed interface EmailUiEvent : UiEvent {
    data object ContinueClick : EmailUiEvent

    data class EmailChange(val email: String) : EmailUiEvent
}
