/*
 * Gson request model for one purchase; with default Gson settings a null orderId is left out of
 * the JSON.
 */
package io.zalritec.stashapp.billing.purchase_checker.network.model

import com.google.gson.annotations.SerializedName

data class PurchaseApiModel(
    @SerializedName("token")
    val token: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("orderId")
    val orderId: String?,
)
