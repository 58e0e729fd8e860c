/*
 * Payment screen input events: screen load, restore, and purchase, which carries the Activity
 * together with the productId to buy.
 */
package io.zalritec.stashapp.ui.monetization.payment.model

import android.app.Activity
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent

sealed interface PaymentUiEvent : UiEvent {
    data object ScreenLoad : PaymentUiEvent
    data class PurchaseClick(
        val activity: Activity,
        val productId: String,
    ) : PaymentUiEvent

    data object RestoreClick: PaymentUiEvent
}
