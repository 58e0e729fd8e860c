package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.repository.AccountRepository

class GetAccountLoginInteractor(private val accountRepository: AccountRepository) {
    // Null while no account is stored.
    suspend fun getAccountLogin(): String? = accountRepository.getAccount()?.login
}
