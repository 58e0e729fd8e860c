/*
 * Couples an optional numeric code with an optional purchase; either may be null.
 */
package io.zalritec.stashapp.core.billing.model

data class PurchaseResult(
    val code: Int?,
    val purchase: PurchaseData?
)
