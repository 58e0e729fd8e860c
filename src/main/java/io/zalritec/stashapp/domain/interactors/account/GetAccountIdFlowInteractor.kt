package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.repository.AccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetAccountIdFlowInteractor(
    private val accountRepository: AccountRepository,
) {
    // The signed-in account's id, null while no account is stored.
    fun getAccountIdFlow(): Flow<Long?> = accountRepository.getAccountFlow().map { it?.id }
}
