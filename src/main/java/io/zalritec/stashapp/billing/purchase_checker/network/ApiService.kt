/*
 * Retrofit endpoints for purchase checks; each POSTs the same list of purchase models as a JSON
 * body, with a path relative to the caller's base URL.
 */
package io.zalritec.stashapp.billing.purchase_checker.network

import com.google.gson.JsonElement
import io.zalritec.stashapp.billing.purchase_checker.network.model.CheckPurchaseResultApiModel
import io.zalritec.stashapp.billing.purchase_checker.network.model.PurchaseApiModel
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    /**
     * Returns untyped JSON, which the client passes unparsed to its mapper.
     */
    @POST("v1/subscriptions/android/purchases/verify")
    suspend fun verifyPurchases(
        @Body body: List<PurchaseApiModel>,
    ): JsonElement

    /**
     * Gson decodes the reply into one result model per array entry.
     */
    @POST("v1/subscriptions/android/purchases/one-time/check")
    suspend fun checkOneTimePurchases(
        @Body body: List<PurchaseApiModel>,
    ): List<CheckPurchaseResultApiModel>
}
