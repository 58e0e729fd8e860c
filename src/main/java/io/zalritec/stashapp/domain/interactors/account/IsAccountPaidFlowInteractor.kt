/*
 * Turns the account flow into a paid-status stream by mapping each emitted account to its nullable
 * isPaid value and handing that flow to IsPaidFlow. Invoking the interactor returns the same flow
 * as isPaidFlow.
 */
package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.data.repository.IsPaidFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsAccountPaidFlowInteractor(
    private val accountRepository: AccountRepository,
) {
    // False while no account is stored.
    fun isPaidFlow(): Flow<Boolean> = IsPaidFlow(accountRepository.getAccountFlow().map { it?.isPaid })

    operator fun invoke(): Flow<Boolean> = isPaidFlow()
}
