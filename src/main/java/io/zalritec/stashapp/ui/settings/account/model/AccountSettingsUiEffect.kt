/*
 * Lists the one-off effects for account settings, each a UiEffect: navigation to sign-in, email,
 * platforms and the two deletion steps, plus error reporting.
 */
package io.zalritec.stashapp.ui.settings.account.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.ui.compose.model.UiText
import kotlinx.collections.immutable.PersistentList

sealed interface AccountSettingsUiEffect : UiEffect {
    data object OpenSignIn : AccountSettingsUiEffect
    /**
     * The email may be null, and the receiver must handle that.
     */
    data class OpenEmailScreen(val email: String?) : AccountSettingsUiEffect
    data class OpenPlatforms(
        val platforms: PersistentList<Platform>
    ) : AccountSettingsUiEffect

    /**
     * Only a string resource text fits here, not any other UiText.
     */
    data class ShowErrorMessage(val msg: UiText.StringResourceId) :
        AccountSettingsUiEffect

    data object OpenDeleteReason : AccountSettingsUiEffect
    data object OpenDeleteConfirm : AccountSettingsUiEffect

    data object SomeError : AccountSettingsUiEffect
}
