/*
 * Feeds the Boolean flow into a ProductsLoadedCollector, skipping its first value when dropFirst
 * is true, until completion or cancellation.
 */
package io.zalritec.stashapp.ui.payment

import io.zalritec.stashapp.core.billing.ui.BillingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

internal suspend fun collectProductsLoaded(
    flow: Flow<Boolean>,
    dropFirst: Boolean,
    model: BillingViewModel
) {
    (if (dropFirst) flow.drop(1) else flow).collect(
        ProductsLoadedCollector(model)
    )
}
