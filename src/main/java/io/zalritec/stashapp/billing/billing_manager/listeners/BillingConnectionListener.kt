package io.zalritec.stashapp.billing.billing_manager.listeners

/**
 * Told whether a connection attempt to the store ended connected.
 */
interface BillingConnectionListener {
    fun onConnectionChanged(isConnected: Boolean)
}
