/*
 * Hands an Account to the repository's update and returns that call's result unchanged, its type
 * inferred.
 */
package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.domain.model.user.Account

class UpdateAccountInteractor(
    val accountRepository: AccountRepository,
) {
    suspend operator fun invoke(account: Account) = accountRepository.updateAccount(account)
}
