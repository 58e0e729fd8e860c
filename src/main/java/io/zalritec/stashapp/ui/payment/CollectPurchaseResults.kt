/*
 * Routes purchase results into a PurchaseResultCollector, which logs, forwards or toasts by
 * response code, and when dropFirst is true the first result is ignored.
 */
package io.zalritec.stashapp.ui.payment

import android.content.Context
import io.zalritec.stashapp.core.billing.model.PurchaseResult
import io.zalritec.stashapp.core.billing.ui.BillingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

internal suspend fun collectPurchaseResults(
    flow: Flow<PurchaseResult>,
    dropFirst: Boolean,
    context: Context,
    viewModel: PaymentViewModel,
    billingViewModel: BillingViewModel
) {
    (if (dropFirst) flow.drop(1) else flow).collect(
        PurchaseResultCollector(context, viewModel, billingViewModel)
    )
}
