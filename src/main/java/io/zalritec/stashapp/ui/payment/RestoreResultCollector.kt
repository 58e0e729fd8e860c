/*
 * Shows a no-subscriptions toast only when a restore attempt ends in DataResult.Failure, and every
 * other result passes without any feedback.
 */
package io.zalritec.stashapp.ui.payment

import android.content.Context
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.billing.model.RestorePurchaseResult
import io.zalritec.stashapp.core.domain.model.DataResult
import io.zalritec.stashapp.core.utils.extentions.showToast
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class RestoreResultCollector(
    private val context: Context
) : FlowCollector<RestorePurchaseResult> {

    override suspend fun emit(value: RestorePurchaseResult) {
        // Returns early by throwing CancellationException if the collecting coroutine was
        // cancelled, so no toast appears.
        currentCoroutineContext().ensureActive()
        when (value.result) {
            is DataResult.Failure -> {
                context.showToast(R.string.payment_restore_no_subscriptions)
            }
            else -> Unit
        }
    }
}
