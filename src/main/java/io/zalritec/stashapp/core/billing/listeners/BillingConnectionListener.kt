/*
 * Callbacks that report the setup result, with a nullable code and message, separately from the
 * connection state.
 */
package io.zalritec.stashapp.core.billing.listeners

interface BillingConnectionListener {

    fun onBillingSetupFinished(resultCode: Int?, debugMessage: String?)

    fun onBillingConnected(isConnected: Boolean)
}
