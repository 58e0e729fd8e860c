package io.zalritec.stashapp.domain.interactors.feed

import io.zalritec.stashapp.core.domain.interactor.Interactor
import io.zalritec.stashapp.core.domain.model.EnumWithKey
import io.zalritec.stashapp.data.repository.FeedRepository
import io.zalritec.stashapp.data.repository.PlatformRepository
import io.zalritec.stashapp.domain.mapper.feed.toFeedNews
import io.zalritec.stashapp.domain.model.feed.BaseFeedNews
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Fetches one page of feed news and maps each item, loading platforms on demand for the items that
 * need them.
 */
class GetFeedNewsInteractor(
    private val feedRepository: FeedRepository,
    private val platformRepository: PlatformRepository
) : Interactor<GetFeedNewsInteractor.Params, List<BaseFeedNews>>() {

    enum class Direction(override val key: String) : EnumWithKey {
        DOWN("DOWN"), UP("UP");
    }

    data class Params(
        val itemId: Long?,
        val limit: Int,
        val direction: Direction
    )

    /**
     * coroutineScope gives async a parent, so a failure in getPlatforms surfaces at await and
     * cancels the whole call.
     */
    override suspend fun execute(params: Params): List<BaseFeedNews> = coroutineScope {
        val apiModels = feedRepository.getFeedNews(
            itemId = params.itemId ?: 0,
            limit = params.limit,
            direction = params.direction.key
        )
        // Platforms are loaded only once and only if some news item needs them
        val platforms = async(start = CoroutineStart.LAZY) {
            platformRepository.getPlatforms()
        }
        /**
         * Every mapper shares the same Deferred, so the first awaiting item starts the load and
         * later ones reuse its result.
         */
        apiModels.map { networkModel ->
            networkModel.toFeedNews { platforms.await() }
        }
    }
}
