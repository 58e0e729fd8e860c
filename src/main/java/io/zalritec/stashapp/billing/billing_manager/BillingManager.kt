/*
 * Describes a suspend-based billing API: connect to the store, load owned purchases and products
 * by id, start a purchase from an Activity, consume a purchase by token, and release resources
 * with destroy.
 */
package io.zalritec.stashapp.billing.billing_manager

import android.app.Activity
import io.zalritec.stashapp.billing.model.Product
import io.zalritec.stashapp.billing.model.purchase.Purchase

interface BillingManager {

    suspend fun connectAsync()

    suspend fun loadPurchases(): List<Purchase>

    suspend fun loadInAppPurchases(): List<Purchase>

    suspend fun loadSubscriptions(productIds: Set<String>): List<Product.Subscription>

    suspend fun loadInAppProducts(productIds: Set<String>): List<Product.InAppProduct>

    suspend fun purchase(activity: Activity, product: Product)

    suspend fun consumePurchase(purchaseToken: String?)

    fun destroy()

    companion object
}
