/*
 * One-shot commands from the view model: close the dialog, open payment, or show a generic error
 * toast.
 */
package io.zalritec.stashapp.ui.monetization.pro_feature.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect

sealed interface ProFeatureUiEffect : UiEffect {
    data object CloseDialog : ProFeatureUiEffect
    data object OpenPayment : ProFeatureUiEffect
    data object ShowError : ProFeatureUiEffect
}
