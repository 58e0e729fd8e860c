/*
 * Gson-bound network model of a custom collection of games, where each property takes its JSON key
 * from @SerializedName, so wire keys "login" and "logoLink" arrive as userLogin and imgUrl.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName
import io.zalritec.stashapp.data.network.model.game.GameApiModel

/**
 * Only description, viewConfiguration, logoLink and previewGames are nullable; previewGames embeds
 * full GameApiModel items next to the separate gamesCount total.
 */
data class CustomCollectionApiModel(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("userId") val userId: Long,
    @SerializedName("login") val userLogin: String,
    @SerializedName("description") val description: String?,
    @SerializedName("gamesCount") val gamesCount: Int,
    @SerializedName("closed") val isClosed: Boolean,
    @SerializedName("creationDate") val creationDate: Long,
    @SerializedName("viewConfiguration") val viewConfiguration: ViewConfigurationApiModel?,
    @SerializedName("logoLink") val imgUrl: String?,
    @SerializedName("likeInfo") val likeInfo: LikeInfoApiModel,
    @SerializedName("previewGames") val previewGames: List<GameApiModel>?,
)
