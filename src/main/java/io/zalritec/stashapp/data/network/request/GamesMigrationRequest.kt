package io.zalritec.stashapp.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Moves every game of the account from one status to another. Statuses are GameStatus names.
 */
data class GamesMigrationRequest(
    @SerializedName("fromStatus")
    val fromStatus: String,
    @SerializedName("toStatus")
    val toStatus: String,
)
