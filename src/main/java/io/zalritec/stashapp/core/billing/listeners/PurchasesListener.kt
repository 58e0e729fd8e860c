/*
 * Declares no members, so implementing it requires no callbacks.
 */
package io.zalritec.stashapp.core.billing.listeners

interface PurchasesListener
