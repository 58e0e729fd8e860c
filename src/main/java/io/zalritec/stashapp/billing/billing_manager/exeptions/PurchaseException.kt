package io.zalritec.stashapp.billing.billing_manager.exeptions

/**
 * Some exception occurred when trying to buy this product.
 *
 * @property billingResponse Contains information about the result of the purchase attempt.
 */
class PurchaseException(
    val billingResponse: BillingResponse,
    debugMessage: String
) : RuntimeException(
    """
    Purchase finished with the result code: ${billingResponse.responseCode}.
    Product id: $debugMessage
    Debug message: 
    """.trimIndent()
)
