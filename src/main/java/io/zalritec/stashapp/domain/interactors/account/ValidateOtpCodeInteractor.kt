package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.repository.AccountRepository

class ValidateOtpCodeInteractor(
    private val accountRepository: AccountRepository,
) {
    // Passes the repository's Result through to the caller
    suspend fun validateOtpCode(phone: String, code: String) =
        accountRepository.validateOtpCode(email = phone, code = code)
}
