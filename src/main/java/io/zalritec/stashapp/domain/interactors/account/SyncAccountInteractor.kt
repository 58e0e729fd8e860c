/*
 * Syncs the account only when IsAuthorizedInteractor reports a stored authorization; otherwise
 * sync returns without touching the repository.
 */
package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.repository.AccountRepository

class SyncAccountInteractor(
    private val accountRepository: AccountRepository,
    private val isAuthorizedInteractor: IsAuthorizedInteractor
) {
    suspend fun sync() {
        if (isAuthorizedInteractor.isAuthorized()) {
            accountRepository.syncAccount()
        }
    }
}
