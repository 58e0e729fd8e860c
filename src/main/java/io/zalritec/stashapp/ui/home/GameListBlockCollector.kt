/*
 * Tags each list of games with their reviews with one fixed home block and emits the resulting
 * game-list block downstream.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.ui.home.model.HomeBlock
import io.zalritec.stashapp.ui.home.model.HomeBlockData
import kotlinx.coroutines.flow.FlowCollector

class GameListBlockCollector(
    private val downstream: FlowCollector<HomeBlockData.GameListBlock>,
    private val block: HomeBlock
) : FlowCollector<List<GameWithReview>> {
    override suspend fun emit(value: List<GameWithReview>) {
        // Suspends until the downstream collector accepts the block, so the upstream moves at the
        // consumer's pace.
        downstream.emit(HomeBlockData.GameListBlock(block, value))
    }
}
