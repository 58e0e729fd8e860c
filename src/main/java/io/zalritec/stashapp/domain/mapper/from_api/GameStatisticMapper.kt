package io.zalritec.stashapp.domain.mapper.from_api

import io.zalritec.stashapp.core.domain.mapper.Mapper
import io.zalritec.stashapp.data.network.model.game.GameStatisticApiModel
import io.zalritec.stashapp.domain.model.game.GameStatistic

class GameStatisticMapper : Mapper<GameStatisticApiModel, GameStatistic> {

    /**
     * Copies the three counts across unchanged, with no rounding, defaults or null handling added
     * here.
     */
    override fun map(from: GameStatisticApiModel): GameStatistic {
        return GameStatistic(
            playing = from.playedCount,
            completed = from.reviewCount,
            wishlisted = from.wantCount,
        )
    }
}
