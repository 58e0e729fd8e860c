/*
 * Models feed entries as a sealed set of variants. Each variant carries the shared FeedNewsInfo
 * plus its own payload, so a when over FeedNews can be exhaustive.
 */
package io.zalritec.stashapp.domain.model.feed

import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.domain.model.store.HumbleBundle

sealed interface FeedNews {

    /**
     * Every variant overrides this, so the id, type, date and user can be read without matching on
     * the variant.
     */
    val info: FeedNewsInfo

    data class Information(
        override val info: FeedNewsInfo,
        val data: InformationData,
    ) : FeedNews {

        data class InformationData(
            val description: String,
            val imageUrl: String?
        )
    }

    data class PublicCollection(
        override val info: FeedNewsInfo,
        val collection: CustomCollection,
    ) : FeedNews

    data class GameEvent(
        override val info: FeedNewsInfo,
        val event: Event,
    ) : FeedNews

    data class Humble(
        override val info: FeedNewsInfo,
        val humbleBundle: HumbleBundle,
    ) : FeedNews

    data class GameStatus(
        override val info: FeedNewsInfo,
        val games: List<Any>,
    ) : FeedNews

    /**
     * Has no payload of its own, only the shared info.
     */
    data class Unknown(
        override val info: FeedNewsInfo,
    ) : FeedNews
}
