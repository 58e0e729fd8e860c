/*
 * Carries one count per game status, read by Gson from a single JSON object. Each property name
 * differs from its key, so the SerializedName values are what must match the server.
 */
package io.zalritec.stashapp.data.network.model.statistics

import com.google.gson.annotations.SerializedName

data class GameStatusesStatisticApiModel(
    @SerializedName("played")
    val playedCount: Int,
    @SerializedName("playing")
    val playingCount: Int,
    @SerializedName("want")
    val wantCount: Int,
    @SerializedName("owned")
    val ownedCount: Int,
    @SerializedName("archived")
    val archivedCount: Int,
    @SerializedName("beaten")
    val beatenCount: Int
)
