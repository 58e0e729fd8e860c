/*
 * Stores an account returned by the API by mapping the model to an entity and handing it to the
 * repository's persistAccount.
 */
package io.zalritec.stashapp.data.repository

import io.zalritec.stashapp.data.network.mapper.toAccountEntity
import io.zalritec.stashapp.data.network.model.AccountApiModel

class PersistUpdatedAccount(private val repository: AccountRepository) {
    suspend operator fun invoke(model: AccountApiModel) {
        val entity = model.toAccountEntity()
        repository.persistAccount(entity)
    }
}
