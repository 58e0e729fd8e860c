/*
 * Turns the API's profile statistics into the domain form, keeping up to three genres with the
 * highest counts and filling a complete 1 to 10 rating histogram.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.data.network.model.statistics.ProfileStatisticApiModel
import io.zalritec.stashapp.domain.model.game.Genre
import io.zalritec.stashapp.domain.model.statistics.ProfileStatistic

fun ProfileStatisticApiModel.toProfileStatistic(): ProfileStatistic {
    // The three are taken before the genre lookup, so an id matching no Genre leaves fewer than
    // three; ties keep input order.
    val topGenres = genreToCountList.sortedByDescending { m -> m.count }.take(3)
        .mapNotNull { Genre.values().firstOrNull { genre -> genre.id == it.genreId } }
    // A rating missing from the list, or a null list, counts as 0; ratings outside 1..10 are
    // ignored.
    val rateToCount = (1..10).map {
        ProfileStatistic.RateToCount(
            rating = it,
            count = rateToCountList?.firstOrNull { h -> h.rating == it }?.count ?: 0,
        )
    }

    return ProfileStatistic(
        avgRates = avgRates,
        ratesCount = ratesCount,
        topRatesPercentage = topRatesPercentage,
        wantCountPerMonth = aggStatusCounts.wantCount ?: 0,
        playingCountPerMonth = aggStatusCounts.playingCount ?: 0,
        playedCountPerMonth = aggStatusCounts.playedCount ?: 0,
        topGenres = topGenres,
        rateToCountList = rateToCount
    )
}
