/*
 * Holds computed rating and play-status statistics for a profile, plus its top genres and a
 * per-rating count breakdown stored as RateToCount pairs.
 */
package io.zalritec.stashapp.domain.model.statistics

import io.zalritec.stashapp.domain.model.game.Genre

data class ProfileStatistic(
    val avgRates: Float,
    val ratesCount: Int,
    val topRatesPercentage: Int,
    val wantCountPerMonth: Int,
    val playingCountPerMonth: Int,
    val playedCountPerMonth: Int,
    val topGenres: List<Genre>,
    val rateToCountList: List<RateToCount>,
) {
    data class RateToCount(
        val rating: Int,
        val count: Int,
    )
}
