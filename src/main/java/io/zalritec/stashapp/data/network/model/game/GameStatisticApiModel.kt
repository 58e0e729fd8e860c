/*
 * Holds three counters for a game. The JSON key "comments" fills reviewCount even though the names
 * differ.
 */
package io.zalritec.stashapp.data.network.model.game

import com.google.gson.annotations.SerializedName

data class GameStatisticApiModel(
    @SerializedName("want")
    val wantCount: Int,
    @SerializedName("played")
    val playedCount: Int,
    @SerializedName("comments")
    val reviewCount: Int,
)
