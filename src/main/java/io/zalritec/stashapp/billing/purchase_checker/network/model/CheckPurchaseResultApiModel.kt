/*
 * Gson model for one entry of the one-time check reply, matched by purchase token.
 */
package io.zalritec.stashapp.billing.purchase_checker.network.model

import com.google.gson.annotations.SerializedName

data class CheckPurchaseResultApiModel(
    @SerializedName("exists")
    val exists: Boolean,
    @SerializedName("token")
    val token: String,
)
