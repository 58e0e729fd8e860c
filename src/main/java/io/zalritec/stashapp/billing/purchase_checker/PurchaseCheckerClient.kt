/*
 * Marker interface with no members; its empty companion object can carry extension functions.
 */
package io.zalritec.stashapp.billing.purchase_checker

interface PurchaseCheckerClient {
    companion object
}
