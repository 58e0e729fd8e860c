/*
 * Keeps each game's review in step with observed review changes. The game id is the key, a review
 * flow is observed for each id, and merging pairs the same game with the newest review.
 */
package io.zalritec.stashapp.domain.sync

import io.zalritec.stashapp.domain.interactors.game.CreateGameReviewObserverFlowInteractor
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.review.Review
import kotlinx.coroutines.flow.Flow

class GameReviewSyncronizer(
    private val createGameReviewObserverFlowInteractor: CreateGameReviewObserverFlowInteractor
) : BaseSyncronizer<Long, GameWithReview, Review>() {

    override fun merge(local: GameWithReview, value: Review): GameWithReview {
        // The game is kept and only the review is replaced.
        return GameWithReview(local.game, value)
    }

    override fun getFlow(key: Long): Flow<Review?> {
        return createGameReviewObserverFlowInteractor(key)
    }

    override fun getKey(value: GameWithReview): Long {
        return value.game.id
    }

    override fun getLocalValue(value: GameWithReview): Review? {
        return value.review
    }
}
