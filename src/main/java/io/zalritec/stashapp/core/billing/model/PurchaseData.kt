/*
 * Holds one purchase's token, product, order, acknowledgement state, subscription flag and
 * package.
 */
package io.zalritec.stashapp.core.billing.model

data class PurchaseData(
    val token: String,
    val productId: String,
    val orderId: String,
    val acknowledged: Boolean,
    val isSubs: Boolean,
    val packageName: String
)
