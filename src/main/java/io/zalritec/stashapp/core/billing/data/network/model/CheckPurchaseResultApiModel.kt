/*
 * Gson model of a purchase check reply: whether it exists, and its token.
 */
package io.zalritec.stashapp.core.billing.data.network.model

import com.google.gson.annotations.SerializedName

data class CheckPurchaseResultApiModel(
    @SerializedName("exists")
    val exists: Boolean,
    @SerializedName("token")
    val token: String,
)
