/*
 * Collects a flow of game lists through GameListBlockCollector and emits one tagged game-list
 * block per list, just as GameListBlockFlow does.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.ui.home.model.HomeBlock
import io.zalritec.stashapp.ui.home.model.HomeBlockData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GameListSourceFlow(
    private val source: Flow<List<GameWithReview>>,
    private val block: HomeBlock
) : Flow<HomeBlockData.GameListBlock> {
    /**
     * The block is fixed at construction, so every emitted element carries the same home block
     * whatever the list holds.
     */
    override suspend fun collect(collector: FlowCollector<HomeBlockData.GameListBlock>) =
        source.collect(GameListBlockCollector(collector, block))
}
