// ListBuilder is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.zalritec.stashapp.domain.model.statistics

import kotlin.collections.builders.ListBuilder

/**
 * rateToCountList uses the standard library's internal ListBuilder, so this file compiles only
 * with the visibility suppression above.
 */
data class ProfileStatistic(
    val avgRates: Float,
    val ratesCount: Int,
    val topRatesPercentage: Int,
    val wantCountPerMonth: Int,
    val playingCountPerMonth: Int,
    val playedCountPerMonth: Int,
    val topGenres: ArrayList<*>,
    val rateToCountList: ListBuilder<RateToCount>,
) {
    data class RateToCount(
        val rating: Int,
        val count: Int,
    )
}
