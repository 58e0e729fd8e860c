/*
 * Holds points, level and levelStep as integers that Gson reads from JSON keys of the same names.
 */
package io.zalritec.stashapp.data.network.model.statistics

import com.google.gson.annotations.SerializedName

data class LevelStatisticApiModel(
    @SerializedName("points")
    val points: Int,
    @SerializedName("level")
    val level: Int,
    @SerializedName("levelStep")
    val levelStep: Int
)
