/*
 * One-shot effects of the notification settings screen; SomeError is the only one.
 */
package io.zalritec.stashapp.ui.settings.nofifications.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect

sealed interface NotificationsSettingsUiEffect : UiEffect {

    data object SomeError : NotificationsSettingsUiEffect
}
