/*
 * Gson model of a video: a required videoId and an optional name.
 */
package io.zalritec.stashapp.data.network.model.game

import com.google.gson.annotations.SerializedName

data class VideoApiModel(
    @SerializedName("name")
    val name: String?,
    @SerializedName("videoId")
    val videoId: String,
)
