/*
 * Deletes the custom collection whose id arrives as params, as an Interactor that takes a Long and
 * gives Unit.
 */
package io.zalritec.stashapp.domain.interactors.custom_collection

import io.zalritec.stashapp.core.domain.interactor.Interactor
import io.zalritec.stashapp.data.repository.CustomCollectionRepository

class DeleteCustomCollectionInteractor(private val repository: CustomCollectionRepository) : Interactor<Long, Unit>() {
    override suspend fun doWork(params: Long) {
        repository.deleteCustomCollection(params)
    }
}
