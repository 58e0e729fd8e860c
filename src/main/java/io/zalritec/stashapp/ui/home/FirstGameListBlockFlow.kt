package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.ui.home.model.HomeBlock
import io.zalritec.stashapp.ui.home.model.HomeBlockData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each list from upstream, including an empty one, in a block tagged with the same
 * fixed block.
 */
class FirstGameListBlockFlow(
    private val upstream: Flow<List<GameWithReview>>,
    private val block: HomeBlock
) : Flow<HomeBlockData.GameListBlock> {
    override suspend fun collect(collector: FlowCollector<HomeBlockData.GameListBlock>) {
        // Each collect call collects the upstream again.
        upstream.collect {
            collector.emit(
                HomeBlockData.GameListBlock(
                    block = block,
                    games = it
                )
            )
        }
    }
}
