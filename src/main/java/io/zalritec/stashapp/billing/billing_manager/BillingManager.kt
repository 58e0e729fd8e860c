package io.zalritec.stashapp.billing.billing_manager

interface BillingManager {
    /**
     * The empty companion allows extensions to be called as BillingManager.name().
     */
    companion object
}
