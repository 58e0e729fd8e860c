/*
 * Holds the payment screen's state: the loaded products, which are null until available, plus two
 * progress flags.
 */
package io.zalritec.stashapp.ui.monetization.payment.model

import io.zalritec.stashapp.billing.PaymentHelper
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState

data class PaymentUiState(
    val products: PaymentHelper.Products?,
    val validatePurchaseProgress: Boolean,
    val restorePurchaseProgress: Boolean,
) : UiState
