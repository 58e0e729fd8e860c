/*
 * Syncs a detailed game's review by game id: the review flow comes straight from the interactor,
 * and merge copies the game with whatever review arrives, including null.
 */
package io.zalritec.stashapp.domain.sync

import io.zalritec.stashapp.domain.interactors.game.CreateGameReviewObserverFlowInteractor
import io.zalritec.stashapp.domain.model.game.DetailGame
import io.zalritec.stashapp.domain.model.review.Review
import kotlinx.coroutines.flow.Flow

class DetailGameReviewSyncronizer(
    private val interactor: CreateGameReviewObserverFlowInteractor,
) : BaseSyncronizer<Long, DetailGame, Review?>() {
    override fun merge(game: DetailGame, review: Review?): DetailGame? {
        return game.copy(review = review)
    }

    /**
     * A new interactor flow is requested on each call; nothing is cached here.
     */
    override fun getFlow(key: Long): Flow<Review?> {
        return interactor(key)
    }

    override fun getKey(value: DetailGame): Long = value.id

    override fun getLocalValue(value: DetailGame): Review? {
        return value.review
    }
}
