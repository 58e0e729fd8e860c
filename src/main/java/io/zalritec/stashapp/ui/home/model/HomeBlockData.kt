/*
 * Models the content of one home-screen block as a sealed hierarchy, so a `when` over
 * HomeBlockData can cover every variant. Each variant pairs a HomeBlock with its payload, which is
 * held as an immutable list.
 */
package io.zalritec.stashapp.ui.home.model

import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.review.ReviewData
import kotlinx.collections.immutable.toImmutableList

sealed class HomeBlockData {

    /**
     * Nullable only because CustomCollectionsBlock carries no HomeBlock; the other four variants
     * always set it.
     */
    abstract val block: HomeBlock?

    class EventListBlock(
        override val block: HomeBlock,
        list: List<Event>
    ) : HomeBlockData() {
        val events = list.toImmutableList()
    }

    class ReviewsBlock(
        override val block: HomeBlock,
        list: List<ReviewData>
    ) : HomeBlockData() {
        val reviews = list.toImmutableList()
    }

    class GameListBlock(
        override val block: HomeBlock,
        games: List<GameWithReview>
    ) : HomeBlockData() {
        val games = games.toImmutableList()
    }

    class SimpleBlock(
        override val block: HomeBlock,
    ) : HomeBlockData()

    class CustomCollectionsBlock(
    ) : HomeBlockData() {
        override val block: HomeBlock? = null
    }
}
