/*
 * Watches emitted accounts and pops back through the back-press dispatcher when an account is
 * paid, while null emissions do nothing.
 */
package io.zalritec.stashapp.ui.payment

import androidx.activity.OnBackPressedDispatcher
import io.zalritec.stashapp.domain.model.user.Account
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class AccountCollector(
    private val dispatcher: OnBackPressedDispatcher
) : FlowCollector<Account?> {

    override suspend fun emit(value: Account?) {
        // Throws CancellationException if the collecting coroutine was cancelled, so no navigation
        // happens afterwards.
        currentCoroutineContext().ensureActive()
        value?.let { account ->
            if (account.isPaid) {
                dispatcher.onBackPressed()
            }
        }
    }
}
