/*
 * Makes sure a device access token exists, then authorizes the account only when the user is not
 * already authorized.
 */
package io.zalritec.stashapp.domain.interactors.account.auth

import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.data.repository.TokenRepository
import io.zalritec.stashapp.domain.interactors.account.IsAuthorizedInteractor

class CheckOrUpdateTokensInteractor(
    private val tokenRepository: TokenRepository,
    private val accountRepository: AccountRepository,
    private val isAuthorizedInteractor: IsAuthorizedInteractor
) {

    suspend operator fun invoke() {
        // This step runs on every call, before the authorization check.
        tokenRepository.checkOrCreateDeviceAccessToken()
        if (isAuthorizedInteractor.isAuthorized()) return
        accountRepository.authorize()
    }
}
