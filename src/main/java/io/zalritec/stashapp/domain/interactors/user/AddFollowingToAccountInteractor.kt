/*
 * Applies a signed delta to the stored account's following count: it reads the account, copies its
 * follow statistic with the new count, and saves the copy back.
 */
package io.zalritec.stashapp.domain.interactors.user

import io.zalritec.stashapp.data.repository.AccountRepository
import javax.inject.Inject

class AddFollowingToAccountInteractor @Inject constructor (private val accountRepository: AccountRepository) {
    suspend operator fun invoke(followingDelta: Int) {
        // When getAccount returns null, nothing is written. For example, a count of 10 with a
        // delta of -1 saves 9.
        accountRepository.getAccount()?.let {
            accountRepository.updateAccount(it.copy(followStatistic = it.followStatistic.run {
                copy(
                    followingCount = followingCount.plus(followingDelta)
                )
            }))
        }
    }
}
