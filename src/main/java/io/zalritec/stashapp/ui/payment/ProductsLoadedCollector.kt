/*
 * Each true value makes the billing view model load every Product entry's ID and then check
 * one-time purchases, in that order, while false values do nothing.
 */
package io.zalritec.stashapp.ui.payment

import io.zalritec.stashapp.core.billing.model.Product
import io.zalritec.stashapp.core.billing.ui.BillingViewModel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class ProductsLoadedCollector(
    private val model: BillingViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        currentCoroutineContext().ensureActive()
        if (value) {
            // The set holds each distinct product ID once, even if entries share an ID.
            model.loadProducts(Product.entries.map { it.productId }.toSet())
            model.checkOneTimePurchases()
        }
    }
}
