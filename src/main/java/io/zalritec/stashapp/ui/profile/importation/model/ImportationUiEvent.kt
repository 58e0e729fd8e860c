/*
 * Lists the events the importation screen can send: screen load, connecting with a string payload,
 * disconnecting, starting the importation and completing it.
 */
package io.zalritec.stashapp.ui.profile.importation.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent

sealed interface ImportationUiEvent : UiEvent {
    data object ScreenLoad : ImportationUiEvent
    data object DisconnectSteam : ImportationUiEvent
    data class ConnectSteam(val data: String) : ImportationUiEvent
    data object StartImportationClick : ImportationUiEvent
    data object CompleteClick : ImportationUiEvent
}
