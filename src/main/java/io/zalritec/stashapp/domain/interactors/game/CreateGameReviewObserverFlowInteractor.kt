/*
 * Returns a read-only flow of one game's review. Each game id has one MutableStateFlow, held by
 * weak reference in the repository's data sources, so callers for the same id share that flow
 * while it stays reachable. A freshly made flow starts at null.
 */
package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.domain.model.review.Review
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CreateGameReviewObserverFlowInteractor(
    private val gameRepository: GameRepository
) {

    operator fun invoke(gameId: Long): Flow<Review?> = gameRepository.dataSources.run {
        // The lookup and the insert run under one lock on the data sources, so two callers for the
        // same id can't each store their own flow.
        synchronized(this) {
            clearEmptyReferences()
            val oldFlow = getReviewFlows()[gameId]?.get()
            if (oldFlow != null) {

                return@synchronized oldFlow.asStateFlow()
            }

            val newFlow = MutableStateFlow<Review?>(null)
            getReviewFlows()[gameId] = WeakReference(newFlow)

            return@synchronized newFlow.asStateFlow()
        }
    }
}
