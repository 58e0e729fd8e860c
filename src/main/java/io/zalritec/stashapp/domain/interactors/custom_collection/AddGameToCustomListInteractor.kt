/*
 * Adds one game, given together with its review, to the custom collection with the given id by
 * passing both straight to the repository.
 */
package io.zalritec.stashapp.domain.interactors.custom_collection

import io.zalritec.stashapp.data.repository.CustomCollectionRepository
import io.zalritec.stashapp.domain.model.game.GameWithReview

class AddGameToCustomListInteractor(private val repository: CustomCollectionRepository) {
    suspend operator fun invoke(collectionId: Long, review: GameWithReview) =
        repository.addGameToCustomCollection(collectionId, review)
}
