package io.zalritec.stashapp.ui.home.model

import kotlinx.collections.immutable.toImmutableList

/**
 * Each subtype is one kind of home screen block. Only CustomCollectionsBlock has no HomeBlock.
 */
sealed class HomeBlockData {

    /**
     * This is nullable only because CustomCollectionsBlock sets it to null. Every other subtype
     * requires one.
     */
    abstract val block: HomeBlock?

    class EventListBlock(
        override val block: HomeBlock,
        list: List<Any>
    ) : HomeBlockData() {
        // Stored as an immutable list so consumers can't modify the block's items.
        val items = list.toImmutableList()
    }

    class ReviewsBlock(
        override val block: HomeBlock,
        list: List<Any>
    ) : HomeBlockData() {
        val items = list.toImmutableList()
    }

    class GameListBlock(
        override val block: HomeBlock,
        list: List<Any>
    ) : HomeBlockData() {
        val items = list.toImmutableList()
    }

    class SimpleBlock(
        override val block: HomeBlock,
    ) : HomeBlockData()

    class CustomCollectionsBlock(
    ) : HomeBlockData() {
        override val block: HomeBlock? = null
    }
}
