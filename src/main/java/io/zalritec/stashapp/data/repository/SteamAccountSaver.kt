/*
 * Converts a backend account model into a local entity and stores it through the repository.
 */
package io.zalritec.stashapp.data.repository

import io.zalritec.stashapp.data.network.mapper.toAccountEntity
import io.zalritec.stashapp.data.network.model.AccountApiModel

/**
 * Saves the linked account to local storage.
 */
internal class SteamAccountSaver(
    private val repository: AccountRepository,
) {
    suspend operator fun invoke(item: AccountApiModel) {
        repository.persistAccount(item.toAccountEntity())
    }
}
