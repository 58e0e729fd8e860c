/*
 * Handles each purchase result by its billing response code: OK with a purchase is logged as a
 * success and sent to the billing view model, a user cancel is silent, already-owned shows a
 * toast, and every other code shows a failure toast.
 */
package io.zalritec.stashapp.ui.payment

import android.content.Context
import com.android.billingclient.api.BillingClient
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.billing.model.PurchaseResult
import io.zalritec.stashapp.core.billing.ui.BillingViewModel
import io.zalritec.stashapp.core.utils.extentions.showToast
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseResultCollector(
    private val context: Context,
    private val viewModel: PaymentViewModel,
    private val billingViewModel: BillingViewModel
) : FlowCollector<PurchaseResult> {

    override suspend fun emit(value: PurchaseResult) {
        currentCoroutineContext().ensureActive()
        when (value.code) {
            // An OK result whose purchase is null does nothing, because the let is skipped.
            BillingClient.BillingResponseCode.OK -> value.purchase?.let {
                viewModel.logPurchaseSuccess(it)
                billingViewModel.sendPurchase(it)
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // ignore
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                context.showToast(R.string.payment_already_subscribed)
            }

            else -> {
                // A null code also lands in this else branch, but only non-null codes are logged
                // before the toast.
                value.code?.let { viewModel.logPurchaseFailed(it) }
                context.showToast(R.string.payment_failed)
            }
        }
    }
}
