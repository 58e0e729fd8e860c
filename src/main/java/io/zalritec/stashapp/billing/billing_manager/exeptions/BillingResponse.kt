package io.zalritec.stashapp.billing.billing_manager.exeptions

import com.android.billingclient.api.BillingClient.BillingResponseCode

/**
 * The result of a purchase attempt, by the billing library's response code. UNKNOWN stands for a
 * missing or unrecognised code; the other entries follow BillingClient.BillingResponseCode in its
 * order.
 */
enum class BillingResponse(val responseCode: Int?) {
    UNKNOWN(null),
    SERVICE_TIMEOUT(BillingResponseCode.SERVICE_TIMEOUT),
    FEATURE_NOT_SUPPORTED(BillingResponseCode.FEATURE_NOT_SUPPORTED),
    SERVICE_DISCONNECTED(BillingResponseCode.SERVICE_DISCONNECTED),
    OK(BillingResponseCode.OK),
    USER_CANCELED(BillingResponseCode.USER_CANCELED),
    SERVICE_UNAVAILABLE(BillingResponseCode.SERVICE_UNAVAILABLE),
    BILLING_UNAVAILABLE(BillingResponseCode.BILLING_UNAVAILABLE),
    ITEM_UNAVAILABLE(BillingResponseCode.ITEM_UNAVAILABLE),
    DEVELOPER_ERROR(BillingResponseCode.DEVELOPER_ERROR),
    ERROR(BillingResponseCode.ERROR),
    ITEM_ALREADY_OWNED(BillingResponseCode.ITEM_ALREADY_OWNED),
    ITEM_NOT_OWNED(BillingResponseCode.ITEM_NOT_OWNED),
    NETWORK_ERROR(BillingResponseCode.NETWORK_ERROR),
}
