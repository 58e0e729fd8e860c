/*
 * Payment screen effects under UiEffect: an AppError to show, a signal to close payment, or a
 * toast chosen by its Int strRes.
 */
package io.zalritec.stashapp.ui.monetization.payment.model

import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect

sealed interface PaymentUiEffect : UiEffect {
    data class ShowError(val error: AppError) : PaymentUiEffect
    data object ClosePayment : PaymentUiEffect
    data class ShowToast(val strRes: Int) : PaymentUiEffect
}
