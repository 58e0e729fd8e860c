/*
 * Network model of an event, filled by Gson from the JSON keys named in @SerializedName.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * startTime and endTime are raw Long values, while description, liveStreamUrl and cover may be
 * null.
 */
data class EventApiModel(
    @SerializedName("id") val id: Long,
    @SerializedName("slug") val slug: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("gamesCount") val gamesCount: Int,
    @SerializedName("liveStreamUrl") val liveStreamUrl: String?,
    @SerializedName("startTime") val startTime: Long,
    @SerializedName("endTime") val endTime: Long,
    @SerializedName("cover") val cover: ImageApiModel?,
)
