/*
 * Wraps the Play Billing client in suspend functions that connect, look up products, list owned
 * purchases, launch purchases and consume them. The query, purchase and consume calls each start
 * with connectAsync, which works under a mutex: it builds or reuses the BillingClient and suspends
 * until a setup or disconnect callback resumes a one-shot ConnectionListener. Product lookups go
 * through loadProducts, and the ProductDetails it returns become subscription or in-app Product
 * models. Owned-purchase lists query the purchases first and then load the products they name.
 * Purchase results arrive later in onPurchasesUpdated and go to purchaseWaiter instead of being
 * returned from purchase; destroy drops the client so the next call connects again.
 */
package io.zalritec.stashapp.billing.billing_manager

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import io.zalritec.stashapp.billing.billing_manager.exeptions.ConnectBillingException
import io.zalritec.stashapp.billing.billing_manager.exeptions.ConsumePurchaseException
import io.zalritec.stashapp.billing.billing_manager.exeptions.LoadProductsException
import io.zalritec.stashapp.billing.billing_manager.listeners.BillingConnectionListener
import io.zalritec.stashapp.billing.mapper.stripParenSuffix
import io.zalritec.stashapp.billing.mapper.toInAppProduct
import io.zalritec.stashapp.billing.mapper.toSubscription
import io.zalritec.stashapp.billing.model.BillingPeriod
import io.zalritec.stashapp.billing.model.Product
import io.zalritec.stashapp.billing.model.purchase.Purchase as BillingPurchase
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.Period
import java.util.Currency
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Prices come from the billing library in micro-units.
private const val PRICE_SCALE = 1_000_000.0

/**
 * Registers itself as both the connection listener and the purchases listener, so the client's
 * callbacks land in the override methods below.
 */
class BillingManagerImpl(
    context: Context,
) : BillingManager,
    BillingClientStateListener,
    PurchasesUpdatedListener {

    /**
     * Only the application context is kept, so the long-lived client holds no Activity.
     */
    private val context = context.applicationContext
    /**
     * Stays null until the first connect and becomes null again after destroy; getBillingClient
     * throws while it is null.
     */
    private var billingClient: BillingClient? = null
    /**
     * Concurrent callers queue here, so only one connection attempt runs at a time and later
     * callers find the client already connected.
     */
    private val connectMutex = Mutex()
    /**
     * Set only while a connect is waiting; the setup and disconnect callbacks resume through it,
     * and connectAsync clears it when the wait ends.
     */
    private var connectionListener: ConnectionListener? = null
    /**
     * Gets the response code and at most one purchase from each onPurchasesUpdated; while it is
     * null, updates are dropped.
     */
    var purchaseWaiter: ((Int, Purchase?) -> Unit)? = null

    override suspend fun loadPurchases(): List<BillingPurchase> {
        // Subscriptions come first in the result, then one-time products; each half does its own
        // connect, purchase query and product lookup.
        return loadSubscriptionPurchases() + loadInAppPurchases()
    }

    private suspend fun loadSubscriptionPurchases(): List<BillingPurchase> {
        return loadPurchases(
            productType = BillingClient.ProductType.SUBS,
            loadProducts = ::loadSubscriptions,
            transform = { toSubscription(it.first()) }
        )
    }

    override suspend fun loadInAppPurchases(): List<BillingPurchase> {
        return loadPurchases(
            productType = BillingClient.ProductType.INAPP,
            loadProducts = ::loadInAppProducts,
            transform = { toInAppProduct(it.first()) }
        )
    }

    override suspend fun loadSubscriptions(
        productIds: Set<String>
    ): List<Product.Subscription> {
        // A product without subscription offers fails with IllegalStateException; only the first
        // offer of each product is read.
        return loadProducts(
            productIds,
            BillingClient.ProductType.SUBS
        ).map { productDetails ->
            val offersDetails = checkNotNull(productDetails.subscriptionOfferDetails) {
                "Offer details can't be null"
            }

            val offerDetails = checkNotNull(offersDetails.firstOrNull()) {
                "Offer details can't be null"
            }

            val pricingPhases = offerDetails.pricingPhases.pricingPhaseList
            // The most expensive phase is the regular price.
            val regularPricingPhase = pricingPhases.maxBy { it.priceAmountMicros }

            // Choose the free pricing phase if one exists.
            val freePricingPhase = pricingPhases.firstOrNull { it.priceAmountMicros == 0L }

            // With at least two paid phases, the cheapest one is the intro price.
            val introPricingPhase = if (pricingPhases.count { it.priceAmountMicros > 0L } < 2) {
                null
            } else {
                // With only a free phase and one paid phase, the paid count is 1, so there is no
                // intro phase: its price is 0.0, its text is empty, its period is null and its
                // cycles are 0.
                pricingPhases.filter { it.priceAmountMicros > 0L }.minBy { it.priceAmountMicros }
            }
            val introPrice: Double = (introPricingPhase?.priceAmountMicros ?: 0L) / PRICE_SCALE
            val introFormattedPrice: String = introPricingPhase?.formattedPrice.orEmpty()
            val introSubscriptionPeriod: Period? = introPricingPhase?.billingPeriod?.let {
                Period.parse(it)
            }
            val introSubscriptionPeriodCycles = introPricingPhase?.billingCycleCount ?: 0
            val priceCurrencyCode = regularPricingPhase.priceCurrencyCode
            val regularPrice = regularPricingPhase.priceAmountMicros / PRICE_SCALE
            val regularFormattedPrice = regularPricingPhase.formattedPrice
            val subscriptionPeriod = regularPricingPhase.billingPeriod
            // Currency.getInstance throws IllegalArgumentException for a code it does not know.
            val currencySymbol = Currency.getInstance(priceCurrencyCode).symbol ?: priceCurrencyCode
            val trialSubscriptionPeriodString = freePricingPhase?.billingPeriod.orEmpty()
            // Only the days field of the parsed trial period is read, so P1W gives 7 but P1M gives
            // 0.
            val freeTrialDigits = if (trialSubscriptionPeriodString.isEmpty()) {
                0
            } else {
                val trialSubscriptionPeriod = Period.parse(trialSubscriptionPeriodString)
                trialSubscriptionPeriod.days
            }
            Product.Subscription(
                productId = productDetails.productId,
                title = productDetails.title.stripParenSuffix(),
                priceText = regularFormattedPrice,
                price = regularPrice,
                currency = currencySymbol,
                currencyCode = priceCurrencyCode,
                productDetails = productDetails,
                introductoryPriceText = introFormattedPrice,
                introductoryPrice = introPrice,
                introductoryPricePeriod = introSubscriptionPeriod,
                introductoryPriceCycles = introSubscriptionPeriodCycles,
                trialDaysCount = freeTrialDigits,
                billingPeriod = BillingPeriod.entries.find { it.value == subscriptionPeriod }
                    ?: BillingPeriod.INVALID,
            )
        }
    }

    override suspend fun loadInAppProducts(productIds: Set<String>): List<Product.InAppProduct> {
        // Each product must carry one-time offer details, or an IllegalStateException is thrown.
        return loadProducts(productIds, BillingClient.ProductType.INAPP).map { productDetails ->
            val offerDetails = checkNotNull(productDetails.oneTimePurchaseOfferDetails) {
                "Offer details can't be null"
            }
            val priceCurrencyCode = offerDetails.priceCurrencyCode
            val currencySymbol = Currency.getInstance(priceCurrencyCode).symbol ?: priceCurrencyCode

            Product.InAppProduct(
                productId = productDetails.productId,
                title = productDetails.title.stripParenSuffix(),
                priceText = offerDetails.formattedPrice,
                price = offerDetails.priceAmountMicros / PRICE_SCALE,
                currency = currencySymbol,
                currencyCode = priceCurrencyCode,
                productDetails = productDetails
            )
        }

    }

    override suspend fun connectAsync() {
        connectMutex.withLock {
            // Connects only when there is no client or it is disconnected; a client that is
            // already connecting or connected returns at once.
            if (billingClient == null || billingClient?.connectionState == BillingClient.ConnectionState.DISCONNECTED) {
                coroutineScope {
                    // The deferred waits until ConnectionListener resumes it: success completes
                    // it, while a failed setup or a disconnect makes await throw
                    // ConnectBillingException.
                    val isConnectedDeferred = async {
                        suspendCancellableCoroutine { continuation ->
                            connectionListener = ConnectionListener(continuation)
                        }
                    }
                    if (billingClient == null || billingClient?.connectionState == BillingClient.ConnectionState.DISCONNECTED) {
                        val pendingPurchasesParams = PendingPurchasesParams.newBuilder()
                            .enableOneTimeProducts()
                            .build()
                        // A disconnected client is reused; a new one is stored before connecting,
                        // with this object as its purchases listener.
                        val client = billingClient ?: BillingClient
                            .newBuilder(context)
                            .enablePendingPurchases(pendingPurchasesParams)
                            .setListener(this@BillingManagerImpl)
                            .build()
                            .also { billingClient = it }
                        client.startConnection(this@BillingManagerImpl)
                    }
                    try {
                        isConnectedDeferred.await()
                    } finally {
                        connectionListener = null
                    }
                }
            }
        }
    }

    /**
     * Returns once the flow is launched; the user's choice arrives through onPurchasesUpdated and
     * purchaseWaiter.
     */
    override suspend fun purchase(activity: Activity, product: Product) {
        connectAsync()
        val offerToken: String
        val productParamsBuilder = ProductDetailsParams.newBuilder()
        val productDetails = checkNotNull(product.productDetails) {
            "ProductDetails can't be null"
        }
        productParamsBuilder.setProductDetails(productDetails)
        // Subscriptions need the first offer's token, and an empty token throws
        // IllegalArgumentException; in-app products launch without a token.
        if (product is Product.Subscription) {
            val productDetails = checkNotNull(product.productDetails) {
                "ProductDetails can't be null"
            }
            val offersDetails = checkNotNull(productDetails.subscriptionOfferDetails) {
                "Offer token can't be null"
            }
            val offerDetail = checkNotNull(offersDetails.firstOrNull()) {
                "Offer token can't be null"
            }
            offerToken = checkNotNull(offerDetail.offerToken) {
                "Offer token can't be null"
            }
            if (!TextUtils.isEmpty(offerToken)) {
                productParamsBuilder.setOfferToken(offerToken)
            } else {
                throw IllegalArgumentException("offerToken can not be empty")
            }
        }

        val flowParamsBuilder = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParamsBuilder.build()))
        // Exactly one product is put in each billing flow.
        getBillingClient().launchBillingFlow(activity, flowParamsBuilder.build())
    }

    private fun getBillingClient(): BillingClient {
        return billingClient
            ?: throw IllegalStateException("BillingClient isn't initialized yet. Call BillingManager.connect() before")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val connectionListener = connectionListener
        // Success resumes through the listener; failure resumes directly, with the response code
        // and debug message. Both paths resume only an active continuation, so only the first
        // outcome counts.
        if (responseCode == OK) {
            connectionListener?.onConnectionChanged(true)
        } else {
            if (connectionListener?.continuation?.isActive == true) {
                connectionListener.continuation.resumeWithException(
                    ConnectBillingException(
                        serverResponseCode = responseCode,
                        serverDebugMessage = billingResult.debugMessage
                    )
                )
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        // A disconnect during a connect attempt fails it with a ConnectBillingException that
        // carries no code or message.
        connectionListener?.onConnectionChanged(false)
    }

    /**
     * B is the loaded product model and T the purchase model that transform builds from a purchase
     * and its products.
     */
    private suspend fun <T : BillingPurchase, B : Product> loadPurchases(
        productType: String,
        loadProducts: suspend (Set<String>) -> List<B>,
        transform: Purchase.(List<B>) -> T
    ): List<T> {
        connectAsync()
        val billingClient = getBillingClient()
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()

        val purchases = billingClient.queryPurchasesAsync(params).purchasesList
        // The IDs are collected into a set, so a product shared by several purchases is looked up
        // once.
        val skuIds = purchases.flatMap { it.products }.toSet()
        val products = loadProducts(skuIds)
        // Each purchase gets its products in the purchase's own ID order; IDs that the lookup did
        // not return are skipped.
        return purchases.map { purchase ->
            purchase.transform(purchase.products.mapNotNull { productId ->
                products.find { it.productId == productId }
            })
        }
    }

    private suspend fun loadProducts(
        productIds: Set<String>,
        productType: String
    ): List<ProductDetails> {
        connectAsync()
        // An empty ID set returns an empty list after connecting, without a query.
        if (productIds.isEmpty()) return emptyList()
        val products = productIds.map { id ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(productType)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()
        val result = getBillingClient().queryProductDetails(params)
        val billingResult = result.billingResult
        val productDetailsList = result.productDetailsList
        if (billingResult.responseCode == OK && productDetailsList != null) {
            // Results are reordered to follow productIds: for IDs {b, a} and details [a, b], the
            // keys are 1 and 0, so the list becomes [b, a].
            return productDetailsList
                .associateBy { productIds.indexOf(it.productId) }
                .toSortedMap()
                .values
                .toList()
        } else {
            // A non-OK code or a null details list raises one exception naming the code, product
            // type, IDs and debug message.
            throw LoadProductsException(
                message = """
                    Loading billing products finished with the result code: ${billingResult.responseCode}.
                    ProductType: $productType
                    Products ids: $productIds
                    Debug message: ${billingResult.debugMessage}
                """.trimIndent()
            )
        }
    }

    override suspend fun consumePurchase(purchaseToken: String?) {
        connectAsync()
        // The token is checked only after connecting; a null token throws
        // IllegalArgumentException.
        requireNotNull(purchaseToken) {
            "Purchase token must be set"
        }
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val res = getBillingClient().consumePurchase(consumeParams)
        val responseCode = res.billingResult.responseCode
        // Any non-OK consume result becomes a ConsumePurchaseException with the code and debug
        // message.
        if (responseCode != OK) {
            val message = res.billingResult.debugMessage
            throw ConsumePurchaseException("Consuming purchase error. Response code: $responseCode, message: $message")
        }
    }

    /**
     * Ends the connection; the next call that needs the store connects again.
     */
    override fun destroy() {
        billingClient?.endConnection()
        billingClient = null
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        // Only the first purchase is forwarded; a non-OK code or an empty list sends null together
        // with the code.
        val purchase = if (responseCode == OK && !purchases.isNullOrEmpty()) {
            purchases.first()
        } else {
            null
        }
        purchaseWaiter?.invoke(responseCode, purchase)
    }

    /**
     * A one-shot bridge from connection callbacks to the coroutine waiting in connectAsync.
     */
    class ConnectionListener(
        val continuation: CancellableContinuation<Unit>
    ) : BillingConnectionListener {
        override fun onConnectionChanged(isConnected: Boolean) {
            // The isActive guard ignores any callback after the first, such as a disconnect after
            // a successful connect.
            if (continuation.isActive) {
                if (isConnected) {
                    continuation.resume(Unit)
                } else {
                    continuation.resumeWithException(
                        ConnectBillingException(
                            serverResponseCode = null,
                            serverDebugMessage = null
                        )
                    )
                }
            }
        }
    }
}
