/*
 * Holds an AccountRepository as a public property and defines no operations.
 */
package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.repository.AccountRepository

class DisconnectSteamInteractor(
    val accountRepository: AccountRepository,
)
