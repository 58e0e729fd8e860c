/*
 * Holds points and rank parsed by Gson; both properties are private and cannot be read outside
 * this class.
 */
package io.zalritec.stashapp.data.network.model.statistics

import com.google.gson.annotations.SerializedName

data class RankStatisticApiModel(
    @SerializedName("points")
    private val points: Int,
    @SerializedName("rank")
    private val rank: Int
)
