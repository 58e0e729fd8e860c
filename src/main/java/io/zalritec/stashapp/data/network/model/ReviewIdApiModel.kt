/*
 * Identifies a review by the game ID and the reviewing user's ID.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

data class ReviewIdApiModel(
    @SerializedName("gameId")
    val gameId: Long,
    @SerializedName("userId")
    val userId: Long
)
