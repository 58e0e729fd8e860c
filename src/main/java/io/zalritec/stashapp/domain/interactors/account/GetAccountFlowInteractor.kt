/*
 * Exposes the repository's account flow unchanged, with no mapping or filtering.
 */
package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.repository.AccountRepository

class GetAccountFlowInteractor(
    private val accountRepository: AccountRepository,
) {

    fun getAccountFlow() = accountRepository.getAccountFlow()

}
