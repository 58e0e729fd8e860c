/*
 * Declares the contract for a billing wrapper that connects to Google Play Billing, queries
 * products and purchases, starts a purchase and consumes tokens. Connection and purchase events
 * reach callers only through the listeners they register, so listeners should be set before
 * startConnection or launchBillingFlow.
 */
package io.zalritec.stashapp.core.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import io.zalritec.stashapp.core.billing.data.network.model.PurchaseApiModel
import io.zalritec.stashapp.core.billing.listeners.BillingConnectionListener
import io.zalritec.stashapp.core.billing.listeners.OnPurchaseListener

interface BillingManager {

    fun startConnection()

    fun setPurchaseListener(
        listener: OnPurchaseListener
    )

    suspend fun loadProducts(
        productIds: Set<String>,
        @BillingClient.SkuType type: String,
    ): List<SkuDetails>

    fun launchBillingFlow(
        activity: Activity,
        skuDetails: SkuDetails
    )

    suspend fun loadPurchases(
        @BillingClient.SkuType type: String,
    ): List<PurchaseApiModel>

    suspend fun consumePurchase(
        token: String,
    )

    fun setConnectionListener(
        listener: BillingConnectionListener
    )

    fun disconnect()

    companion object {
        // Takes the application context, so the billing client built from it is tied to the
        // application rather than to the caller's Activity or Service.
        fun create(context: Context): BillingManager {
            return BillingManagerImpl(context.applicationContext)
        }
    }

}
