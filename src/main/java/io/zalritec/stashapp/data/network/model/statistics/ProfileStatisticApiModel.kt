/*
 * Describes rating and status statistics that Gson parses from one JSON object. Three nested types
 * hold the aggregated status counts, the per-genre counts and the per-rating counts.
 */
package io.zalritec.stashapp.data.network.model.statistics

import com.google.gson.annotations.SerializedName

data class ProfileStatisticApiModel(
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
    val genreToCountList: List<GenreToCountApiModel>
) {
    /**
     * Every count here is a nullable Int, unlike the top-level status model, so a key absent from
     * the JSON reads as null rather than a number.
     */
    data class AggStatusCountsApiModel(
        @SerializedName("want")
        val wantCount: Int?,
        @SerializedName("playing")
        val playingCount: Int?,
        @SerializedName("played")
        val playedCount: Int?,
        @SerializedName("archived")
        val archivedCount: Int?
    )

    data class GenreToCountApiModel(
        @SerializedName("id")
        val genreId: Int,
        @SerializedName("count")
        val count: Int
    )

    data class RateToCountApiModel(
        @SerializedName("rating")
        val rating: Int,
        @SerializedName("count")
        val count: Int
    )
}
