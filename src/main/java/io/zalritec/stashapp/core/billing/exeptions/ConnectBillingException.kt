/*
 * Unchecked exception for a failed billing connection; a null code or message is printed as "null"
 * in the message.
 */
package io.zalritec.stashapp.core.billing.exeptions

class ConnectBillingException(
    resultCode: Int?,
    debugMessage: String?,
) : RuntimeException("Unable to connect billing with the Play Store. Attempt to connect finished with the result code: $resultCode.\nDebug message: $debugMessage")
