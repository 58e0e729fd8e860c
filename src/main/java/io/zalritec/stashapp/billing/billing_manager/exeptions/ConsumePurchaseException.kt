package io.zalritec.stashapp.billing.billing_manager.exeptions

/**
 * Exception occurred when trying to consume a purchase.
 */
class ConsumePurchaseException(message: String?) : RuntimeException(message)
