/*
 * Runs in-app billing flows: loading products, making purchases one at a time, and validating,
 * restoring and consuming purchases. A purchase installs a callback on the billing manager, starts
 * the billing action, then suspends until that callback delivers a response code and purchase,
 * which are mapped to a Result. Validation goes to the purchase checker, and one-time purchases
 * that pass are consumed through the billing manager while subscriptions are left unconsumed.
 */
package io.zalritec.stashapp.billing

import android.app.Activity
import com.android.billingclient.api.Purchase as BillingPurchase
import io.zalritec.stashapp.billing.billing_manager.BillingManagerImpl
import io.zalritec.stashapp.billing.billing_manager.exeptions.BillingResponse
import io.zalritec.stashapp.billing.billing_manager.exeptions.PurchaseException
import io.zalritec.stashapp.billing.mapper.toInAppProduct
import io.zalritec.stashapp.billing.mapper.toSubscription
import io.zalritec.stashapp.billing.model.Product
import io.zalritec.stashapp.billing.model.purchase.Purchase
import io.zalritec.stashapp.billing.purchase_checker.PurchaseCheckerClientImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PaymentHelper(
    val billingManager: BillingManagerImpl,
    private val purchaseChecker: PurchaseCheckerClientImpl
) {
    /**
     * Serializes purchaseAction so only one purchaseWaiter is installed at a time; a second
     * purchase waits until the first completes.
     */
    private val mutex = Mutex()

    /**
     * Sends all loaded one-time purchases to the checker in one batch; valid tokens are consumed
     * directly, while invalid ones are re-checked one by one through validatePurchase.
     */
    suspend fun checkOneTimePurchases() {
        val amsPurchases = billingManager.loadInAppPurchases()

        if (amsPurchases.isEmpty()) return

        val lightPurchases = purchaseChecker.checkOneTimePurchases(amsPurchases)

        lightPurchases.forEach { (token, valid) ->
            if (!valid) {
                // A token returned by the checker that matches no loaded purchase is skipped.
                val purchase = amsPurchases.firstOrNull { it.token == token }
                    ?: return@forEach
                validatePurchase(purchase)
            } else {
                billingManager.consumePurchase(token)
            }
        }
    }

    /**
     * Retries by recursion from the catch block: called with retryCount 0, it makes up to six
     * attempts (counts 0 through 5) before rethrowing the last error.
     */
    suspend fun loadProducts(
        ids: Set<String>,
        retryCount: Int,
    ): Products {
        return try {
            coroutineScope {
                // Both queries run concurrently in one scope, so a failure in either cancels the
                // other and lands in the catch.
                val inApp = async { billingManager.loadInAppProducts(ids) }
                val subs = async { billingManager.loadSubscriptions(ids) }

                val inAppProducts = inApp.await()
                Products(subs.await(), inAppProducts)
            }
        } catch (e: Exception) {
            // Retry loading until the attempt counter reaches 5
            if (retryCount >= 5) throw e
            loadProducts(ids, retryCount + 1)
        }
    }

    suspend fun purchase(
        activity: Activity,
        product: Product
    ): Result<Purchase> {
        return purchaseAction(product) {
            billingManager.purchase(activity, product)
        }
    }

    private suspend fun purchaseAction(
        product: Product,
        action: suspend () -> Unit,
    ): Result<Purchase> = mutex.withLock {
        try {
            val completion = CompletableDeferred<Pair<Int?, BillingPurchase?>>()

            // The billing manager reports the purchase outcome through this callback
            billingManager.purchaseWaiter = { code, billingPurchase ->
                completion.complete(code to billingPurchase)
            }

            action()

            // Suspends until the billing manager invokes the callback.
            val (resultCode, purchase) = completion.await()

            mapPurchaseResult(
                resultCode,
                product,
                purchase
            )
        } catch (e: Exception) {
            Result.failure(e)
        } finally {
            // Cleared on every exit path so a later callback is not delivered to a finished flow.
            billingManager.purchaseWaiter = null
        }
    }

    /**
     * Fails when there are no purchases or when the checker rejects the batch; otherwise returns
     * every loaded purchase.
     */
    suspend fun restorePurchases(): Result<List<Purchase>> {
        val amsPurchases = billingManager.loadPurchases()

        if (amsPurchases.isEmpty()) {
            return Result.failure(IllegalStateException())
        }

        val allValid = purchaseChecker.validatePurchases(amsPurchases)

        if (!allValid) {
            return Result.failure(IllegalStateException())
        }

        // Only the first non-subscription purchase is consumed.
        amsPurchases.firstOrNull { !it.isSubscription }?.let { purchase ->
            if (allValid && !purchase.isSubscription) {
                billingManager.consumePurchase(purchase.token)
            }
        } ?: return Result.success(amsPurchases)

        return Result.success(amsPurchases)
    }

    /**
     * Validates one purchase and consumes it only if it is valid and not a subscription.
     */
    suspend fun validatePurchase(purchase: Purchase): Boolean {
        val valid = purchaseChecker.validatePurchases(listOf(purchase))
        if (valid && !purchase.isSubscription) {
            billingManager.consumePurchase(purchase.token)
        }
        return valid
    }

    private fun mapPurchaseResult(
        resultCode: Int?,
        product: Product,
        purchase: BillingPurchase?,
    ): Result<Purchase> {
        // Only the first product id on the purchase is compared with the requested product.
        val purchaseProductId = purchase?.products?.first()

        if (purchase == null || product.productId != purchaseProductId) {
            return Result.failure(
                PurchaseException(
                    debugMessage = product.productId,
                    billingResponse = BillingResponse.entries.firstOrNull { it.responseCode == resultCode } ?: BillingResponse.UNKNOWN
                )
            )
        }

        // The Product subtype decides which mapper builds the result.
        return when (product) {
            is Product.Subscription -> Result.success(purchase.toSubscription(product))

            is Product.InAppProduct -> Result.success(purchase.toInAppProduct(product))
        }
    }

    companion object

    data class Products(
        val subscriptions: List<Product.Subscription>,
        val inAppProducts: List<Product.InAppProduct>
    ) {
        companion object
    }
}
