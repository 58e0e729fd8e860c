/*
 * Plain data holder for an account's rating and list statistics, where RateToCount pairs a rating
 * value with a count for the rating breakdown list.
 */
package io.zalritec.stashapp.domain.model.statistics

data class AccountStatistic(
    val avgRates: Float,
    val ratesCount: Int,
    val topRatesPercentage: Int,
    val wantCountPerMonth: Int,
    val playingCountPerMonth: Int,
    val playedCountPerMonth: Int,
    val topGenres: List<Any>,
    val rateToCountList: List<RateToCount>,
) {
    data class RateToCount(
        val rating: Int,
        val count: Int,
    )
}
