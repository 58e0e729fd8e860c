/*
 * Bundles a DataResult outcome with the list of purchases restored alongside it.
 */
package io.zalritec.stashapp.core.billing.model

import io.zalritec.stashapp.core.domain.model.DataResult

data class RestorePurchaseResult(
    val result: DataResult,
    val purchases: List<PurchaseData>
)
