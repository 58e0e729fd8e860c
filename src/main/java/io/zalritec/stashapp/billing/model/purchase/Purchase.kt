/*
 * Represents a completed purchase as a sealed interface with in-app and subscription variants.
 * Each variant is tied to the matching Product type.
 */
package io.zalritec.stashapp.billing.model.purchase

import io.zalritec.stashapp.billing.model.Product

sealed interface Purchase {
    val token: String
    /**
     * May be empty when the billing library reported no order ID.
     */
    val orderId: String
    val product: Product
    /**
     * Fixed per variant, so callers can branch without a type check.
     */
    val isSubscription: Boolean

    data class InAppProduct(
        override val token: String,
        override val orderId: String,
        val acknowledged: Boolean,
        val packageName: String,
        val purchaseTime: Long,
        val isAutoRenewing: Boolean,
        val quantity: Int,
        override val product: Product.InAppProduct,
    ): Purchase {
        override val isSubscription: Boolean
            get() = false
    }

    data class Subscription(
        override val token: String,
        override val orderId: String,
        val acknowledged: Boolean,
        val packageName: String,
        val purchaseTime: Long,
        val isAutoRenewing: Boolean,
        val quantity: Int,
        override val product: Product.Subscription,
    ): Purchase {
        override val isSubscription: Boolean
            get() = true
    }
}
