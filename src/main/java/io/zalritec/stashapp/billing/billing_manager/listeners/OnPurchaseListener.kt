/*
 * Declares OnPurchaseListener as a marker interface with nothing to implement.
 */
package io.zalritec.stashapp.billing.billing_manager.listeners

interface OnPurchaseListener
