/*
 * Signs out through the account repository by overriding the doWork hook of the
 * InteractorWithoutParams base, with a Unit result.
 */
package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.core.domain.interactor.InteractorWithoutParams
import io.zalritec.stashapp.data.repository.AccountRepository

class SignOutInteractor(
    private val accountRepository: AccountRepository,
) : InteractorWithoutParams<Unit>() {

    override suspend fun doWork() {
        accountRepository.signOut()
    }
}
