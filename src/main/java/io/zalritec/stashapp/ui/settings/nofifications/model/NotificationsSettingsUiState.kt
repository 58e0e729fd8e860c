/*
 * States of the notification settings screen: Initial before any data is present, then Data with
 * the loading and changed flags and an immutable map from each notification field to its enabled
 * value.
 */
package io.zalritec.stashapp.ui.settings.nofifications.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.domain.model.user.Account
import kotlinx.collections.immutable.ImmutableMap

sealed interface NotificationsSettingsUiState : UiState {

    data object Initial : NotificationsSettingsUiState

    data class Data(
        val isLoading: Boolean,
        val isChanged: Boolean,
        val notificationsSettings: ImmutableMap<Account.NotificationField, Boolean>,
    ) : NotificationsSettingsUiState
}
