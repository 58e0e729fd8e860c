package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.repository.AccountRepository

class GenerateOtpCodeInteractor(private val accountRepository: AccountRepository) {

    /**
     * The operator lets callers write interactor(login).
     */
    suspend operator fun invoke(login: String) =
        accountRepository.generateOtpCode(login)
}
