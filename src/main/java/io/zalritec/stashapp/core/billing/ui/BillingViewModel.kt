/*
 * Exposes Play billing to the UI by loading product details, starting purchases, validating and
 * consuming them, and restoring earlier ones, all through a BillingManager. Call connectBilling
 * first: it registers this view model as the connection and purchase listener, so results arrive
 * through the overridden callbacks and are re-published on flows. loadProducts caches the
 * SkuDetails lists that launchPurchaseFlow and onPurchaseComplete read later, so purchases depend
 * on a finished product load. Validated one-time products are consumed, while subscriptions are
 * not. Progress flags are state flows, and purchase, restore and connection results are one-off
 * events.
 */
package io.zalritec.stashapp.core.billing.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import io.zalritec.stashapp.core.billing.BillingManager
import io.zalritec.stashapp.core.billing.exeptions.ConnectBillingException
import io.zalritec.stashapp.core.billing.interactors.CheckOneTimePurchasesInteractor
import io.zalritec.stashapp.core.billing.interactors.ValidatePurchasesInteractor
import io.zalritec.stashapp.core.billing.listeners.BillingConnectionListener
import io.zalritec.stashapp.core.billing.listeners.OnPurchaseListener
import io.zalritec.stashapp.core.billing.mapper.InAppProductBillingMapper
import io.zalritec.stashapp.core.billing.mapper.PurchaseDataMapper
import io.zalritec.stashapp.core.billing.mapper.SubscriptionBillingMapper
import io.zalritec.stashapp.core.billing.model.PurchaseData
import io.zalritec.stashapp.core.billing.model.PurchaseResult
import io.zalritec.stashapp.core.billing.model.RestorePurchaseResult
import io.zalritec.stashapp.core.domain.model.DataResult
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.core.utils.extentions.runWithLoading
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class BillingViewModel(
    private val billingManager: BillingManager,
    private val validatePurchasesInteractor: ValidatePurchasesInteractor,
    private val checkOneTimePurchasesInteractor: CheckOneTimePurchasesInteractor,
) : BaseViewModel(), BillingConnectionListener, OnPurchaseListener {
    private val subscriptionBillingMapper = SubscriptionBillingMapper()
    private val inAppProductBillingMapper = InAppProductBillingMapper()
    private val purchaseDataMapper = PurchaseDataMapper()

    /**
     * Filled only by loadProducts and empty until then. While empty, launchPurchaseFlow finds
     * nothing and onPurchaseComplete treats every purchase as a non-subscription.
     */
    private var subscriptionDetails: List<SkuDetails> = emptyList()
    private var inAppDetails: List<SkuDetails> = emptyList()

    /**
     * Stays null until the first loadProducts call has stored both lists.
     */
    private val _productsFlow = MutableStateFlow<Products?>(null)
    val productsFlow = _productsFlow.asStateFlow()

    /**
     * These shared flows have no replay or buffer, so an event emitted while nothing is collecting
     * is dropped.
     */
    private val _purchaseResultsFlow = MutableSharedFlow<PurchaseResult>()
    val purchaseResultsFlow = _purchaseResultsFlow.asSharedFlow()

    private val _restoreResultsFlow = MutableSharedFlow<RestorePurchaseResult>()
    val restoreResultsFlow = _restoreResultsFlow.asSharedFlow()

    private val _connectionEventsFlow = MutableSharedFlow<Boolean>()
    val connectionEventsFlow = _connectionEventsFlow.asSharedFlow()

    private val _restoreInProgressFlow = MutableStateFlow(false)
    val restoreInProgressFlow = _restoreInProgressFlow.asStateFlow()

    private val _productsLoadingFlow = MutableStateFlow(false)
    private val productsLoadingFlow = _productsLoadingFlow.asStateFlow()

    private val _purchaseInProgressFlow = MutableStateFlow(false)
    val purchaseInProgressFlow = _purchaseInProgressFlow.asStateFlow()

    /**
     * The listeners are added before connect() so that this view model receives the callbacks that
     * result from the connection attempt.
     */
    fun connectBilling() {
        billingManager.addConnectionListener(this)
        billingManager.addPurchaseListener(this)
        billingManager.connect()
    }

    /**
     * Each checked result is matched back to its query result by token: an existing one is
     * consumed, any other is sent for validation. For example, tokens a (exists) and b (not) lead
     * to consume("a") and sendPurchase of the purchase with token b.
     */
    fun checkOneTimePurchases() {
        launchBilling {
            val inAppPurchases = billingManager.queryPurchases("inapp")
            if (inAppPurchases.isEmpty()) return@launchBilling
            val checkedPurchases = checkOneTimePurchasesInteractor.execute(inAppPurchases)
            checkedPurchases.forEach {
                if (it.exists) {
                    consume(it.token)
                } else {
                    inAppPurchases.find { purchase ->
                        purchase.token == it.token
                    }?.let(::sendPurchase)
                }
            }
        }
    }

    fun consume(purchaseToken: String) {
        launchBilling {
            billingManager.consumePurchase(purchaseToken)
        }
    }

    /**
     * Only a validated one-time product is consumed, which frees it to be bought again, while
     * subscriptions are never consumed here.
     */
    fun handleRestoredPurchase(
        purchaseData: PurchaseData,
        restored: Boolean
    ) {
        if (restored && !purchaseData.isSubs) {
            consume(purchaseData.token)
        }
    }

    /**
     * Each query string fetches details of one product type for the same id set, so an id that is
     * not of that type does not appear in that result.
     */
    fun loadProducts(productIds: Set<String>) {
        launchBilling {
            runWithLoading(
                { _productsLoadingFlow.value = it }
            ) {
                // Both queries are started before either result is awaited
                val inAppDeferred = async { billingManager.querySkuDetails(productIds, "inapp") }
                val subscriptionsDeferred = async { billingManager.querySkuDetails(productIds, "subs") }
                // The results are written to fields because launchPurchaseFlow and
                // onPurchaseComplete look products up in them later.
                inAppDetails = inAppDeferred.await()
                subscriptionDetails = subscriptionsDeferred.await()

                val subscriptions = subscriptionBillingMapper.mapAll(subscriptionDetails)
                val inAppProducts = inAppProductBillingMapper.mapAll(inAppDetails)
                _productsFlow.value = Products(
                    subscriptions = subscriptions,
                    inAppProducts = inAppProducts
                )
            }
        }
    }

    /**
     * Subscriptions are searched first, so an id present in both lists opens the subscription
     * flow. An id found in neither list does nothing and emits no result.
     */
    fun launchPurchaseFlow(
        activity: Activity,
        productId: String
    ) {
        val skuDetails = subscriptionDetails.find { it.sku == productId }
        if (skuDetails != null) {
            billingManager.launchBillingFlow(activity, skuDetails)
            return
        }

        val inAppSkuDetails = inAppDetails.find { it.sku == productId }
        if (inAppSkuDetails != null) {
            billingManager.launchBillingFlow(activity, inAppSkuDetails)
        }
    }

    fun restorePurchases() {
        // runWithLoading is given a setter for restoreInProgressFlow as well as the base loading
        // flag.
        launchBilling(showLoading = true) {
            runWithLoading(
                { _restoreInProgressFlow.value = it }
            ) {
                val subPurchases = billingManager.queryPurchases("subs")
                val inAppPurchases = billingManager.queryPurchases("inapp")
                val purchases = subPurchases + inAppPurchases
                // With nothing owned, a Failure with no product ids is emitted and validation is
                // skipped.
                if (purchases.isEmpty()) {
                    _restoreResultsFlow.emit(
                        RestorePurchaseResult(
                            dataResult = DataResult.Failure(),
                            inAppProductIds = emptyList()
                        )
                    )
                    return@runWithLoading
                }

                // Both kinds are validated in one call, which yields a single Boolean for the
                // whole batch.
                val isRestored = validatePurchasesInteractor.execute(purchases)
                // Only the first one-time purchase is passed on. For example, with [sub, inapp1,
                // inapp2], only inapp1 can be consumed.
                purchases.firstOrNull { !it.isSubs }?.let {
                    handleRestoredPurchase(it, isRestored)
                }
            }
        }
    }

    /**
     * Used both for one-time purchases that checkOneTimePurchases found not to exist and as a
     * direct entry point. The purchase is consumed only if validation returns true.
     */
    fun sendPurchase(purchaseData: PurchaseData) {
        launchBilling(showLoading = true) {
            runWithLoading(
                { _purchaseInProgressFlow.value = it }
            ) {
                val isRestored = validatePurchasesInteractor.execute(listOf(purchaseData))
                handleRestoredPurchase(purchaseData, isRestored)
            }
        }
    }

    override fun onPurchaseComplete(responseCode: Int?, purchase: Purchase?) {
        launchBilling {
            val purchaseData = purchase?.let {
                // A purchase counts as a subscription when its first sku matches a loaded
                // subscription detail. A purchase with no skus, or one made before loadProducts
                // finished, maps as non-subscription.
                val isSubs = subscriptionDetails.any { sub -> sub.sku == purchase.skus.firstOrNull() }
                purchaseDataMapper.map(PurchaseDataMapper.Params(it, isSubs))
            }
            // A result is emitted even when purchase is null, so collectors always receive the
            // response code, with purchaseData null in that case.
            _purchaseResultsFlow.emit(
                PurchaseResult(
                    responseCode = responseCode,
                    purchaseData = purchaseData
                )
            )
        }
    }

    override fun onConnectBillingFailed(responseCode: Int?, debugMessage: String?) {
        // The exception is built right away from the callback arguments and then reported inside a
        // coroutine.
        val connectException = ConnectBillingException(responseCode, debugMessage)
        launchBilling {
            reportError(connectException)
        }
    }

    override fun onBillingConnectionChanged(isConnected: Boolean) {
        launchBilling {
            _connectionEventsFlow.emit(isConnected)
        }
    }

    /**
     * Disconnects the billing connection when this view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        billingManager.disconnect()
    }

    class Factory(
        private val context: Context,
        private val validatePurchasesInteractor: ValidatePurchasesInteractor,
        private val checkOneTimePurchasesInteractor: CheckOneTimePurchasesInteractor,
    ) : ViewModelProvider.Factory {
        /**
         * Any requested modelClass gets a BillingViewModel, so the cast holds only when the
         * factory is asked for that class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BillingViewModel(
            billingManager = BillingManager.getInstance(context),
            validatePurchasesInteractor = validatePurchasesInteractor,
            checkOneTimePurchasesInteractor = checkOneTimePurchasesInteractor
        ) as T
    }

    /**
     * Marks the class as stable for Compose, so recomposition can skip unchanged Products. The
     * element type is Any, so the mapped product types are not visible here.
     */
    @Immutable
    data class Products(
        val subscriptions: List<Any>,
        val inAppProducts: List<Any>
    )
}
