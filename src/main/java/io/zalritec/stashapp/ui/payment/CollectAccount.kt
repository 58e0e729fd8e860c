/*
 * Suspends while collecting the account flow into an AccountCollector, and when dropFirst is true
 * the first emitted account is skipped.
 */
package io.zalritec.stashapp.ui.payment

import androidx.activity.OnBackPressedDispatcher
import io.zalritec.stashapp.domain.model.user.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

internal suspend fun collectAccount(
    flow: Flow<Account?>,
    dropFirst: Boolean,
    dispatcher: OnBackPressedDispatcher
) {
    (if (dropFirst) flow.drop(1) else flow).collect(
        AccountCollector(dispatcher)
    )
}
