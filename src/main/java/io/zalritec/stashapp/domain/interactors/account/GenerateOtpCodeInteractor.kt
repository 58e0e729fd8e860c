/*
 * Passes a login straight to the repository to generate an OTP code and returns whatever the
 * repository returns.
 */
package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.repository.AccountRepository

class GenerateOtpCodeInteractor(private val accountRepository: AccountRepository) {

    suspend fun generateOtpCode(login: String) =
        accountRepository.generateOtpCode(login)
}
