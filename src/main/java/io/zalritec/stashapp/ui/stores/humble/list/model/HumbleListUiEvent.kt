/*
 * Defines the list screen's single event, sent when it loads.
 */
package io.zalritec.stashapp.ui.stores.humble.list.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent

sealed interface HumbleListUiEvent : UiEvent {
    data object ScreenLoad : HumbleListUiEvent
}
