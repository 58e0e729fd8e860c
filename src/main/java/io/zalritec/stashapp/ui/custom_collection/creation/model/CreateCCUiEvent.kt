/*
 * Lists every user action the creation screens can send as a sealed set, so a handler can match it
 * exhaustively. Actions without data are singleton objects, while each input change carries its
 * new value.
 */
package io.zalritec.stashapp.ui.custom_collection.creation.model

import android.net.Uri
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent

sealed interface CreateCCUiEvent : UiEvent {

    data object BackClicked : CreateCCUiEvent

    data object CreateClicked : CreateCCUiEvent

    /**
     * The uri is nullable, so a handler must accept an image selection that carries no image.
     */
    data class ImageSelected(val uri: Uri?) : CreateCCUiEvent

    data object ImageRemoved : CreateCCUiEvent

    data class TitleChanged(val data: String) : CreateCCUiEvent

    data class DescriptionChanged(val data: String) : CreateCCUiEvent

    data object ChooseColorClicked : CreateCCUiEvent

    data class ColorSelected(val color: CollectionColor) : CreateCCUiEvent

    data class IsPublicChanged(val data: Boolean) : CreateCCUiEvent

    data object SaveClicked : CreateCCUiEvent

    data object PaymentClicked : CreateCCUiEvent
}
