/*
 * Gson model of a game series whose games key becomes gameIds, which may be null.
 */
package io.zalritec.stashapp.data.network.model.game

import com.google.gson.annotations.SerializedName

data class SeriesApiModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("games")
    val gameIds: List<Long>?
)
