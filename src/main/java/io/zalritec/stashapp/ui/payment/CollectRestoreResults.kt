/*
 * Collects restore results into a RestoreResultCollector that toasts on failure, and when
 * dropFirst is true the first result is skipped.
 */
package io.zalritec.stashapp.ui.payment

import android.content.Context
import io.zalritec.stashapp.core.billing.model.RestorePurchaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

internal suspend fun collectRestoreResults(
    flow: Flow<RestorePurchaseResult>,
    dropFirst: Boolean,
    context: Context
) {
    (if (dropFirst) flow.drop(1) else flow).collect(
        RestoreResultCollector(context)
    )
}
