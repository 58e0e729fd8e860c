/*
 * Pairs whether a purchase was found with its token string.
 */
package io.zalritec.stashapp.core.billing.model

data class CheckPurchaseResult(
    val exists: Boolean,
    val token: String
)
