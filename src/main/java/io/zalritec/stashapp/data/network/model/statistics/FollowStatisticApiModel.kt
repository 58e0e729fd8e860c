/*
 * Holds follow counts that Gson reads from the JSON keys followingCount and followersCount into
 * non-null Int fields.
 */
package io.zalritec.stashapp.data.network.model.statistics

import com.google.gson.annotations.SerializedName

data class FollowStatisticApiModel(
    @SerializedName("followingCount")
    val followingCount: Int,
    @SerializedName("followersCount")
    val followersCount: Int
)
