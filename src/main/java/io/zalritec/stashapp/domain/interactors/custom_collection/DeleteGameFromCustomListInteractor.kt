/*
 * Removes the game with gameId from the collection with collectionId and returns whatever the
 * repository call returns.
 */
package io.zalritec.stashapp.domain.interactors.custom_collection

import io.zalritec.stashapp.data.repository.CustomCollectionRepository

class DeleteGameFromCustomListInteractor(private val repository: CustomCollectionRepository) {
    suspend operator fun invoke(collectionId: Long, gameId: Long) =
        repository.deleteGameFromCustomCollection(collectionId, gameId)
}
