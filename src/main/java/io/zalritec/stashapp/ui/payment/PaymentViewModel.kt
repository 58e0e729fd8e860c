/*
 * Records payment-screen analytics and exposes the current account as a state flow. Every event
 * goes through logEvent with the category "payment"; purchase click and success events also carry
 * the source given at creation, which may be null. Instances are built by Factory, which forwards
 * its source to the Dagger assisted factory.
 */
package io.zalritec.stashapp.ui.payment

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.zalritec.stashapp.core.billing.model.PurchaseData
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor
import io.zalritec.stashapp.utils.ViewModelFactory

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class PaymentViewModel @AssistedInject constructor(
    @Assisted("source") private val source: String?,
    getAccountFlowInteractor: GetAccountFlowInteractor,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {
    /**
     * Collects the account flow only while something subscribes, stopping as soon as the last
     * subscriber leaves, and holds null until the first account arrives.
     */
    val accountState = getAccountFlowInteractor()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    fun logScreenView() {
        analyticsManager.logScreenView("payment")
    }

    fun logPurchaseClick(productId: String) {
        logEvent(
            "purchase_click",
            "product_id" to productId,
            "source" to source
        )
    }

    fun logRestoreClick() {
        logEvent("restore_click")
    }

    fun logPurchaseSuccess(purchase: PurchaseData) {
        logEvent(
            "purchase_success",
            "product_id" to purchase.productId,
            "order_id" to purchase.orderId,
            "source" to source
        )
    }

    /**
     * No source is attached here, unlike the click and success events.
     */
    fun logPurchaseFailed(errorCode: Int) {
        logEvent(
            "purchase_failed",
            "error_code" to errorCode
        )
    }

    private fun logEvent(
        action: String,
        vararg extra: Pair<String, Any?>
    ) {
        // The spread passes each pair on as its own vararg element; values may be null.
        analyticsManager.logEvent(
            "payment",
            action,
            *extra
        )
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            @Assisted("source") source: String?
        ): PaymentViewModel
    }

    companion object

    class Factory(
        private val assistedFactory: AssistedFactory,
        private val source: String?
    ) : ViewModelFactory<PaymentViewModel>() {
        override fun create(): PaymentViewModel {
            // Each call builds a new view model bound to the source held by this factory.
            return assistedFactory.create(source)
        }
    }
}
