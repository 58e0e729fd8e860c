/*
 * Sends the edited collection to the repository's update call and returns that call's result.
 */
package io.zalritec.stashapp.domain.interactors.custom_collection

import io.zalritec.stashapp.data.repository.CustomCollectionRepository
import io.zalritec.stashapp.domain.model.CustomCollection

class UpdateCustomCollectionInteractor(private val repository: CustomCollectionRepository) {
    suspend operator fun invoke(collection: CustomCollection) = repository.updateCustomList(collection)
}
