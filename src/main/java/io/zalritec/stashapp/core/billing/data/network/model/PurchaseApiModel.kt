/*
 * Gson model of a purchase's token, product and order ids; loadPurchases returns these.
 */
package io.zalritec.stashapp.core.billing.data.network.model

import com.google.gson.annotations.SerializedName

data class PurchaseApiModel(
    @SerializedName("token")
    val token: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("orderId")
    val orderId: String,
)
