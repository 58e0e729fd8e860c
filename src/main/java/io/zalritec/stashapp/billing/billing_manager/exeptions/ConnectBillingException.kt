package io.zalritec.stashapp.billing.billing_manager.exeptions

/**
 * Exception occurred when trying to connect to the Google Play Store.
 */
class ConnectBillingException(billingResult: Int?, debugMessage: String?) : RuntimeException(
    """Unable to connect billing with the Play Store. Attempt to connect finished with the result code: $billingResult.
Debug message: $debugMessage"""
)
