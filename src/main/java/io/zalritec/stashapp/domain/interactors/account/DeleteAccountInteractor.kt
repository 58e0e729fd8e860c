/*
 * Deletes the account on the server through the repository's API service, then runs the sign-out
 * interactor. Sign-out runs only if the delete call returns without throwing.
 */
package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.core.domain.interactor.InteractorWithoutParams
import io.zalritec.stashapp.data.repository.AccountRepository

class DeleteAccountInteractor(
    private val accountRepository: AccountRepository,
    private val signOutInteractor: SignOutInteractor,
) : InteractorWithoutParams<Unit>() {

    override suspend fun doWork() {
        accountRepository.apiService.deleteAccount()
        signOutInteractor.invoke()
    }

}
