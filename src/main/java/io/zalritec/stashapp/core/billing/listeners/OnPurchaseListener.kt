/*
 * Callback for the outcome of a purchase; both the result code and the purchase may be null.
 */
package io.zalritec.stashapp.core.billing.listeners

import com.android.billingclient.api.Purchase

interface OnPurchaseListener {

    fun onPurchaseResult(resultCode: Int?, purchase: Purchase?)
}
