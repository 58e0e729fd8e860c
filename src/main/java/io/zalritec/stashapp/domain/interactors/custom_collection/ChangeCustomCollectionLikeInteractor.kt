package io.zalritec.stashapp.domain.interactors.custom_collection

import io.zalritec.stashapp.data.repository.CustomCollectionRepository
import io.zalritec.stashapp.domain.model.CustomCollection

class ChangeCustomCollectionLikeInteractor(private val repository: CustomCollectionRepository) {
    // Both return the collection as the server has it after the change.
    suspend fun addLike(userId: Long, collectionId: Long): CustomCollection =
        repository.addCustomCollectionLike(userId, collectionId)

    suspend fun removeLike(userId: Long, collectionId: Long): CustomCollection =
        repository.removeCustomCollectionLike(userId, collectionId)
}
