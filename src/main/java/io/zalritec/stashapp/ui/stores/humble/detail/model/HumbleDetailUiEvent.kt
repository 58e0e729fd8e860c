/*
 * These are the two user actions on the detail screen: opening the bundle and sharing its link.
 */
package io.zalritec.stashapp.ui.stores.humble.detail.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent

sealed interface HumbleDetailUiEvent : UiEvent {
    data object OpenClick : HumbleDetailUiEvent
    data object ShareClick : HumbleDetailUiEvent
}
