/*
 * Declares the contract the billing interactors call: one call returns a single Boolean for a
 * whole list of purchases, and the other returns a list of per-purchase check results.
 */
package io.zalritec.stashapp.core.billing.data.repository

import io.zalritec.stashapp.core.billing.data.network.model.CheckPurchaseResultApiModel
import io.zalritec.stashapp.core.billing.data.network.model.PurchaseApiModel

interface BillingRepository {

    suspend fun validatePurchases(purchases: List<PurchaseApiModel>): Boolean

    suspend fun checkOneTimePurchases(list: List<PurchaseApiModel>): List<CheckPurchaseResultApiModel>
}
