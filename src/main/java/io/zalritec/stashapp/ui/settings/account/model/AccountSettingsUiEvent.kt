/*
 * Lists the user actions the account settings screen can send, each a UiEvent: field edits, the
 * profile visibility toggle, platform selection, email, save, sign-out and the personal data
 * deletion flow.
 */
package io.zalritec.stashapp.ui.settings.account.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent
import io.zalritec.stashapp.domain.model.Reason
import io.zalritec.stashapp.domain.model.game.Platform
import kotlinx.collections.immutable.ImmutableList

sealed interface AccountSettingsUiEvent : UiEvent {
    data class BioChange(val bio: String) : AccountSettingsUiEvent
    data class FullNameChange(val fullName: String) : AccountSettingsUiEvent
    data class NicknameChange(val nickname: String) : AccountSettingsUiEvent
    data class HideProfileChange(val value: Boolean) : AccountSettingsUiEvent
    /**
     * Carries the whole chosen list of platforms, not single additions or removals.
     */
    data class ApplyPlatformsClick(val platforms: ImmutableList<Platform>) :
        AccountSettingsUiEvent

    data object EmailClick : AccountSettingsUiEvent
    data object ShowPlatforms : AccountSettingsUiEvent
    data object DeletePersonalDataClick : AccountSettingsUiEvent
    data object DeletePersonalDataConfirm : AccountSettingsUiEvent

    /**
     * Pairs the picked reason with a free-text comment, which may be empty.
     */
    data class DeleteReasonChoose(val reason: Reason, val comment: String) : AccountSettingsUiEvent
    data object SaveClick : AccountSettingsUiEvent
    data object SignOut : AccountSettingsUiEvent
}
