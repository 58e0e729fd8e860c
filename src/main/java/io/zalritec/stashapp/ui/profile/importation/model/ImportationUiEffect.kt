/*
 * Importation screen effects: an error whose message is a UiText.StringResourceId, or a signal to
 * go back.
 */
package io.zalritec.stashapp.ui.profile.importation.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect
import io.zalritec.stashapp.ui.compose.model.UiText

sealed interface ImportationUiEffect : UiEffect {
    data class ShowError(val msg: UiText.StringResourceId) : ImportationUiEffect
    data object GoBack : ImportationUiEffect
}
