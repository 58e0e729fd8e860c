/*
 * Wraps a game's detail record with an optional review, a config of two flags, and time-to-beat
 * data made of an "own" entry, an aggregated entry and a count.
 */
package io.zalritec.stashapp.data.network.model.game

import com.google.gson.annotations.SerializedName
import io.zalritec.stashapp.data.network.model.ReviewApiModel

data class DetailGameDataApiModel(
    @SerializedName("game")
    val game: DetailGameApiModel,
    @SerializedName("review")
    val review: ReviewApiModel?,
    @SerializedName("config")
    val config: Config?,
    @SerializedName("ttb")
    val ttbData: TimeToBeatData?
) {

    /**
     * The two entries and the count are all nullable, so any of them may be missing independently
     * of the others.
     */
    data class TimeToBeatData(
        @SerializedName("own")
        val own: TimeToBeatApiModel?,
        @SerializedName("aggregated")
        val aggregated: TimeToBeatApiModel?,
        @SerializedName("aggregatedCount")
        val count: Int?
    )

    data class Config(
        @SerializedName("hasVersions")
        val hasVersions: Boolean,
        @SerializedName("inCustomCollections")
        val inCustomCollections: Boolean
    )
}
