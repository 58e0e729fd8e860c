/*
 * User actions on the notification settings screen: pressing save, or switching one
 * Account.NotificationField to a new Boolean value.
 */
package io.zalritec.stashapp.ui.settings.nofifications.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent
import io.zalritec.stashapp.domain.model.user.Account

sealed interface NotificationsSettingsUiEvent : UiEvent {

    data object SaveClick : NotificationsSettingsUiEvent

    data class FieldChange(
        val field: Account.NotificationField,
        val value: Boolean,
    ) : NotificationsSettingsUiEvent
}
