/*
 * Adapts a flow of game lists into game-list blocks, handing each collection to
 * GameListBlockCollector with the stored block.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.ui.home.model.HomeBlock
import io.zalritec.stashapp.ui.home.model.HomeBlockData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GameListBlockFlow(
    private val source: Flow<List<GameWithReview>>,
    private val block: HomeBlock
) : Flow<HomeBlockData.GameListBlock> {
    /**
     * Each collect starts a fresh collection of source, and errors or cancellation from source are
     * not caught here.
     */
    override suspend fun collect(collector: FlowCollector<HomeBlockData.GameListBlock>) =
        source.collect(GameListBlockCollector(collector, block))
}
