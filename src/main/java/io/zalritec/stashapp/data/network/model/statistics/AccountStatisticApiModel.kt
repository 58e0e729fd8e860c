/*
 * Gson models of an account's rating and library statistics: average rating, rating count,
 * top-rates percentage, rating-to-count pairs, per-status counts and top genres with counts. The
 * nested types hold the list items and the status counts, and rateToCountList may be null.
 */
package io.zalritec.stashapp.data.network.model.statistics

import com.google.gson.annotations.SerializedName

data class AccountStatisticApiModel(
    @SerializedName("avgRates")
    val avgRates: Float,
    @SerializedName("ratesCount")
    val ratesCount: Int,
    @SerializedName("topRatesPercentage")
    val topRatesPercentage: Int,
    @SerializedName("rateToCount")
    val rateToCountList: List<RateToCountApiModel>?,
    @SerializedName("aggStatusCounts")
    val aggStatusCounts: AggStatusCountsApiModel,
    @SerializedName("topGenres")
    val genreToCountList: List<GenreToCountApiModel>,
) {

    /**
     * The JSON fields want, playing, played and archived are renamed with a Count suffix, and each
     * may be absent.
     */
    data class AggStatusCountsApiModel(
        @SerializedName("want")
        val wantCount: Int?,
        @SerializedName("playing")
        val playingCount: Int?,
        @SerializedName("played")
        val playedCount: Int?,
        @SerializedName("archived")
        val archivedCount: Int?,
    )

    data class GenreToCountApiModel(
        @SerializedName("id")
        val genreId: Int,
        @SerializedName("count")
        val count: Int,
    )

    data class RateToCountApiModel(
        @SerializedName("rating")
        val rating: Int,
        @SerializedName("count")
        val count: Int,
    )
}
