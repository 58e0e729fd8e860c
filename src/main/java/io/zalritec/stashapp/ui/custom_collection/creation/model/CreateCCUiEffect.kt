/*
 * Declares the one-shot effects the collection creation flow can emit: finished, a generic error,
 * or showing payment.
 */
package io.zalritec.stashapp.ui.custom_collection.creation.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect

sealed interface CreateCCUiEffect : UiEffect {

    data object CreationFinished : CreateCCUiEffect

    data object SomeError : CreateCCUiEffect

    data object ShowPayment : CreateCCUiEffect
}
