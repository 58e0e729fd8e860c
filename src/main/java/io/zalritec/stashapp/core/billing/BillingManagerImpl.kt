/*
 * Wraps one Play Billing client and owns its connection. Setup and disconnect events go to a
 * connection listener, and purchase flow results go to a purchase listener. Callers register
 * listeners, call startConnection, and then use the suspending queries, which call the billing KTX
 * extensions and turn failed response codes into exceptions. launchBillingFlow returns nothing
 * itself; its outcome arrives later in onPurchasesUpdated. disconnect ends the connection and
 * drops both listeners.
 */
package io.zalritec.stashapp.core.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import io.zalritec.stashapp.core.billing.data.network.model.PurchaseApiModel
import io.zalritec.stashapp.core.billing.exeptions.LoadProductsException
import io.zalritec.stashapp.core.billing.listeners.BillingConnectionListener
import io.zalritec.stashapp.core.billing.listeners.OnPurchaseListener
import io.zalritec.stashapp.core.billing.mapper.PurchaseDataMapper

internal class BillingManagerImpl(
    context: Context,
) : BillingManager, BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Registers this object as the PurchasesUpdatedListener, so every billing flow result is
     * routed to onPurchasesUpdated.
     */
    private val billingClient = BillingClient
        .newBuilder(context)
        .enablePendingPurchases()
        .setListener(this)
        .build()

    private val purchaseDataMapper = PurchaseDataMapper()

    private var purchaseListener: OnPurchaseListener? = null
    private var connectionListener: BillingConnectionListener? = null

    override fun startConnection() {
        // Skips the call when the client is already ready, so a repeated call does not start a
        // second setup.
        if (isConnected().not()) {
            billingClient.startConnection(this)
        }
    }

    override fun setPurchaseListener(listener: OnPurchaseListener) {
        purchaseListener = listener
    }

    /**
     * A listener registered after this callback has run does not receive the setup result.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            connectionListener?.onConnectionChanged(true)
        } else {
            connectionListener?.onConnectionError(
                code = billingResult.responseCode,
                message = billingResult.debugMessage,
            )
        }
    }

    override suspend fun consumePurchase(
        token: String,
    ) {
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build()
        val consumeResult = billingClient.consumePurchase(consumeParams)

        // error() throws IllegalStateException, so the suspending caller must catch it to treat a
        // failed consume as non-fatal.
        if (consumeResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            error("Consuming purchase error")
        }
    }

    /**
     * endConnection runs only on a ready client. Clearing the listeners afterwards stops later
     * callbacks from reaching their former owners.
     */
    override fun disconnect() {
        if (isConnected()) {
            billingClient.endConnection()
        }
        connectionListener = null
        purchaseListener = null
    }

    override fun onBillingServiceDisconnected() {
        connectionListener?.onConnectionChanged(false)
        // Reports the loss first and then reconnects at once; a successful reconnect then reports
        // true through onBillingSetupFinished.
        billingClient.startConnection(this)
    }

    override suspend fun loadProducts(
        productIds: Set<String>,
        @BillingClient.SkuType type: String,
    ): List<SkuDetails> {
        // Avoids a query with an empty SKU list and returns nothing instead.
        if (productIds.isEmpty()) return emptyList()

        val params = SkuDetailsParams
            .newBuilder()
            .setSkusList(productIds.toList())
            .setType(type)
            .build()

        val result = billingClient.querySkuDetails(params)

        val resultCode = result.billingResult
        val resultProducts = result.skuDetailsList

        // Example: a request of {"b", "a"} that returns [a, b] gives the keys a→1 and b→0, so the
        // sorted result is [b, a]. An id missing from the request maps to -1 and sorts first.
        if (resultCode.responseCode == BillingClient.BillingResponseCode.OK &&
            resultProducts != null
        ) {
            // Orders the products by the position of their ids in the request
            return resultProducts
                .associateBy { productIds.indexOf(it.sku) }
                .toSortedMap()
                .values.toList()
        } else {
            // Also thrown when the code is OK but the detail list is null, which keeps the caller
            // from reading an empty result as success.
            throw LoadProductsException(
                type = type,
                productIds = productIds,
                errorCode = resultCode.responseCode,
                errorMessage = resultCode.debugMessage,
            )
        }
    }

    override fun launchBillingFlow(
        activity: Activity,
        skuDetails: SkuDetails
    ) {
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails).build()

        billingClient.launchBillingFlow(activity, flowParams)
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        // Only the first purchase in the list is forwarded. On a non-OK code the purchase is null,
        // but the listener still gets the code, for example a cancel.
        val purchase = purchases
            ?.firstOrNull()
            .takeIf { billingResult.responseCode == BillingClient.BillingResponseCode.OK }

        purchaseListener?.onPurchaseResult(
            code = billingResult.responseCode,
            purchase = purchase,
        )
    }

    override fun setConnectionListener(listener: BillingConnectionListener) {
        connectionListener = listener
    }

    override suspend fun loadPurchases(
        @BillingClient.SkuType type: String,
    ): List<PurchaseApiModel> {
        // Each mapped purchase is told whether it came from the subscription query.
        val isSubscription = type == BillingClient.SkuType.SUBS
        val result = billingClient.queryPurchasesAsync(type)
        return result
            .purchasesList
            .map { purchaseDataMapper.map(PurchaseDataMapper.Params(it, isSubscription)) }
    }

    /**
     * Reflects the client's ready state, which is true only after a successful setup and before
     * the connection ends or drops.
     */
    fun isConnected(): Boolean {
        return billingClient.isReady
    }

}
