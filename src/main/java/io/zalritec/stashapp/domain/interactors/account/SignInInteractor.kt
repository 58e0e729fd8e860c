package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.domain.model.base.AuthMethod

class SignInInteractor(
    private val accountRepository: AccountRepository,
) {
    // Signs in with a provider token (Google, Facebook, Steam) and stores the account.
    suspend fun execute(token: String, authMethod: AuthMethod) {
        accountRepository.signIn(token, authMethod)
    }
}
