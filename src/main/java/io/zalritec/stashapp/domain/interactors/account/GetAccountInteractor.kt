/*
 * Implements the parameterless interactor with an Account result, but every doWork call throws
 * NullPointerException instead of returning.
 */
package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.core.domain.interactor.InteractorWithoutParams
import io.zalritec.stashapp.domain.model.user.Account

class GetAccountInteractor : InteractorWithoutParams<Account>() {

    override suspend fun doWork(): Account {
        throw NullPointerException()
    }

}
