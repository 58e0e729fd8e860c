package io.zalritec.stashapp.billing.billing_manager.exeptions

/**
 * Exception occurred when trying to connect to the Google Play Store.
 */
class ConnectBillingException(serverResponseCode: Int?, serverDebugMessage: String?) : RuntimeException(
    """Unable to connect billing with the Play Store. Attempt to connect finished with the result code: $serverResponseCode.
Debug message: $serverDebugMessage"""
)
