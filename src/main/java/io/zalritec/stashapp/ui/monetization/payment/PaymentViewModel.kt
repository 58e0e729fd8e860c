/*
 * Drives a payment screen. On creation it watches the account, connects billing, loads the product
 * catalogue and checks one-time purchases, each in its own task. UI events arrive through
 * handleEvent and lead to screen-view logging, a purchase flow or a restore flow. These report
 * back by updating PaymentUiState or by sending PaymentUiEffect values such as toasts and
 * ClosePayment. A purchase needs the catalogue to have loaded first, because the clicked ID is
 * looked up in the state's product lists.
 */
package io.zalritec.stashapp.ui.monetization.payment

import android.app.Activity
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.R
import io.zalritec.stashapp.billing.PaymentHelper
import io.zalritec.stashapp.billing.billing_manager.exeptions.PurchaseException
import io.zalritec.stashapp.billing.model.PaymentProducts
import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.core.utils.extentions.withProgress
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor
import io.zalritec.stashapp.ui.monetization.payment.model.PaymentUiEffect
import io.zalritec.stashapp.ui.monetization.payment.model.PaymentUiEvent
import io.zalritec.stashapp.ui.monetization.payment.model.PaymentUiState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentViewModel @AssistedInject constructor(
    @Assisted private val source: String,
    getAccountFlowInteractor: GetAccountFlowInteractor,
    private val paymentHelper: PaymentHelper,
    private val analyticsManager: AnalyticsManager,
) : MviViewModel<PaymentUiState, PaymentUiEvent, PaymentUiEffect>(
    initialState = PaymentUiState(null, false, false)
) {
    /**
     * Eager sharing starts collecting at once, so null here means no account has been emitted yet.
     */
    val accountState = getAccountFlowInteractor.getAccountFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        viewModelScope.launch {
            accountState.collect {
                // Comparing with true treats a null account as unpaid, and every paid emission,
                // not just the first, sends ClosePayment.
                if (it?.isPaid == true) {
                    sendEffect(PaymentUiEffect.ClosePayment)
                }
            }
        }
        launchTask {
            paymentHelper.billingManager.connectAsync()
        }
        // Every enum entry is requested, and toSet drops an ID that two entries share.
        val productIds = PaymentProducts.entries.map { it.productId }
        launchTask {
            val products = paymentHelper.loadProducts(productIds.toSet(), 1)
            mutableState.update { currentState ->
                currentState.copy(products = products)
            }
        }
        launchTask {
            paymentHelper.checkOneTimePurchases()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the billing connection opened in init when the view model is cleared.
        paymentHelper.billingManager.destroy()
    }

    override fun handleEvent(event: PaymentUiEvent) {
        when (event) {
            PaymentUiEvent.ScreenLoad -> {
                onScreenLoaded()
            }

            is PaymentUiEvent.PurchaseClick -> {
                onPurchaseClicked(event.activity, event.productId)
            }

            PaymentUiEvent.RestoreClick -> {
                onRestoreClicked()
            }
        }
    }

    private fun onPurchaseClicked(activity: Activity, productId: String) {
        trackEvent(EVENT_PURCHASE_CLICK, PARAM_PRODUCT_ID to productId, PARAM_SOURCE to source)
        launchTask {
            // If the catalogue has not loaded yet, the click is ignored with no feedback, though
            // the click event was already tracked.
            val products = state.value.products ?: return@launchTask
            // Subscriptions are searched before in-app products, so an ID present in both resolves
            // to the subscription. An unknown ID ends the task silently.
            val product =
                products.subscriptions.firstOrNull { it.productId == productId } ?: products.inAppProducts.firstOrNull {
                    it.productId == productId
                }
                ?: return@launchTask
            paymentHelper.purchase(activity, product).onSuccess {
                // Validation runs in its own task, so the success event below is logged right away
                // without waiting for validation to finish.
                launchTask {
                    withProgress(::setProgress) {
                        paymentHelper.validatePurchase(it)
                    }
                }
                trackEvent(
                    EVENT_PURCHASE_SUCCESS,
                    PARAM_PRODUCT_ID to it.product.productId,
                    PARAM_ORDER_ID to it.orderId,
                    PARAM_SOURCE to source
                )
            }
                .onFailure {
                    // Only PurchaseException failures carry a billing response. Any other error
                    // skips the failed event and falls through to the generic toast.
                    val billingResponse = (it as? PurchaseException)?.billingResponse
                    if (billingResponse != null) {
                        trackEvent(EVENT_PURCHASE_FAILED, PARAM_ERROR_CODE to billingResponse.responseCode)
                    }
                    // Two response entries (by ordinal) get their own handling, the rest a generic toast
                    when (billingResponse?.ordinal) {
                        // Mapping to null means no toast is sent for this entry.
                        5 -> null
                        11 -> R.string.purchase_restarted
                        else -> R.string.something_went_wrong_text
                    }?.let { toastRes ->
                        sendEffect(PaymentUiEffect.ShowToast(toastRes))
                    }
                }
        }
    }

    private fun onRestoreClicked() {
        trackEvent(EVENT_RESTORE_CLICK)
        // The callback writes the loading flag to restorePurchaseProgress, a flag separate from
        // validatePurchaseProgress, so restore and validation report progress independently.
        launchWithProgress({ isLoading ->
            mutableState.update {
                it.copy(restorePurchaseProgress = isLoading)
            }
        }) {
            paymentHelper.restorePurchases().onFailure {
                sendEffect(PaymentUiEffect.ShowToast(R.string.subscription_restore_error))
            }
        }
    }

    private fun setProgress(isProgress: Boolean) {
        mutableState.update { it.copy(validatePurchaseProgress = isProgress) }
    }

    private fun onScreenLoaded() {
        analyticsManager.logScreenView(MONETIZATION_PREFIX)
    }

    /**
     * The vararg pairs become a map, so a repeated key keeps its last value. Every event goes out
     * under the "payment" prefix.
     */
    private fun trackEvent(name: String, vararg params: Pair<String, Any?>) {
        analyticsManager.logPrefixedEvent(
            prefix = MONETIZATION_PREFIX,
            name = name,
            params = params.toMap()
        )
    }

    /**
     * Turns errors reported through the base class hook into a ShowError effect for the screen.
     */
    override fun onError(error: AppError) {
        sendEffect(PaymentUiEffect.ShowError(error))
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        /**
         * The source is given at creation time and is attached to the click and success analytics
         * events for purchases.
         */
        fun create(source: String): PaymentViewModel
    }

    companion object {
        private const val MONETIZATION_PREFIX = "payment"
        private const val EVENT_PURCHASE_CLICK = "purchase_click"
        private const val EVENT_PURCHASE_SUCCESS = "purchase_success"
        private const val EVENT_PURCHASE_FAILED = "purchase_failed"
        private const val EVENT_RESTORE_CLICK = "restore_click"
        private const val PARAM_PRODUCT_ID = "product_id"
        private const val PARAM_ORDER_ID = "order_id"
        private const val PARAM_SOURCE = "source"
        private const val PARAM_ERROR_CODE = "error_code"
    }

}
