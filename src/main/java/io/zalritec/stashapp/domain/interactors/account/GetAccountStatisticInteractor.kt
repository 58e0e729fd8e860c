/*
 * Wraps the repository's profile-statistic load in the parameterless interactor base. doWork
 * returns the loaded ProfileStatistic as it is, and any error from the load is not caught here.
 */
package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.core.domain.interactor.InteractorWithoutParams
import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.domain.model.statistics.ProfileStatistic

class GetAccountStatisticInteractor(
    private val accountRepository: AccountRepository,
) : InteractorWithoutParams<ProfileStatistic>() {

    override suspend fun doWork(): ProfileStatistic {
        return accountRepository.loadAccountStatistic()
    }

}
