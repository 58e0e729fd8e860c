package io.zalritec.stashapp.domain.interactors.review

import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.domain.model.LikeInfo
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Built with the game repository as its only dependency.
 */
class CreateReviewLikeInfoObserverFlowInteractor(private val gameRepository: GameRepository) {
    /**
     * Like changes of one review, keyed like ReviewData.key ("gameId_userId"); null until the
     * review is liked or unliked somewhere. Concurrent calls for one key share one flow.
     */
    operator fun invoke(key: String): Flow<LikeInfo?> = gameRepository.reviewDataSources.run {
        synchronized(this) {
            clearEmptyReferences()
            getLikeInfoFlows()[key]?.get()?.let { return@synchronized it.asStateFlow() }
            val newFlow = MutableStateFlow<LikeInfo?>(null)
            // Held weakly, so the flow can be collected once callers drop it.
            getLikeInfoFlows()[key] = WeakReference(newFlow)
            newFlow.asStateFlow()
        }
    }
}
