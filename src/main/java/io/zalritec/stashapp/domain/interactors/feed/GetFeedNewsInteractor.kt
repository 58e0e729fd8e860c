package io.zalritec.stashapp.domain.interactors.feed

import io.zalritec.stashapp.core.domain.model.EnumWithKey
import io.zalritec.stashapp.data.repository.FeedRepository
import io.zalritec.stashapp.domain.model.feed.FeedNews

/**
 * Fetches one page of feed news; the repository maps each item.
 */
class GetFeedNewsInteractor(
    private val feedRepository: FeedRepository,
) {

    enum class Direction(override val key: String) : EnumWithKey {
        DOWN("DOWN"), UP("UP");
    }

    data class Params(
        val itemId: Long?,
        val limit: Int,
        val direction: Direction
    )

    /**
     * One page of the following feed, starting after messageId (0 = newest) in the given direction.
     */
    suspend fun action(messageId: Long, limit: Int, direction: String): List<FeedNews> =
        feedRepository.loadFeedNews(messageId, limit, direction)

    /**
     * How many feed items are newer than the newest one loaded (0 before any load).
     */
    suspend fun updatesCount(): Int = feedRepository.loadFeedUpdatesCount()
}
