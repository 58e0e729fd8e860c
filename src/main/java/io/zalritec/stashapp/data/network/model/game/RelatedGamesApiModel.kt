/*
 * Gson model that groups games related to one game by relation kind. Each kind is a separate
 * nullable PagingResponse of GameWithReviewApiModel, so a kind missing from the JSON leaves its
 * property null.
 */
package io.zalritec.stashapp.data.network.model.game

import com.google.gson.annotations.SerializedName
import io.zalritec.stashapp.data.network.response.PagingResponse

data class RelatedGamesApiModel(
    @SerializedName("dlcGames")
    val dlcs: PagingResponse<GameWithReviewApiModel>?,
    @SerializedName("expansionGames")
    val expansions: PagingResponse<GameWithReviewApiModel>?,
    @SerializedName("bundledGames")
    val bundledGames: PagingResponse<GameWithReviewApiModel>?,
    @SerializedName("standaloneExpansionGames")
    val standaloneExpansions: PagingResponse<GameWithReviewApiModel>?,
    @SerializedName("modGames")
    val mods: PagingResponse<GameWithReviewApiModel>?,
    @SerializedName("episodeGames")
    val episodes: PagingResponse<GameWithReviewApiModel>?,
    @SerializedName("seasonGames")
    val seasons: PagingResponse<GameWithReviewApiModel>?,
    @SerializedName("remakeGames")
    val remakes: PagingResponse<GameWithReviewApiModel>?,
    @SerializedName("remasterGames")
    val remasters: PagingResponse<GameWithReviewApiModel>?,
    @SerializedName("expandedGames")
    val expandedGames: PagingResponse<GameWithReviewApiModel>?,
    @SerializedName("portGames")
    val ports: PagingResponse<GameWithReviewApiModel>?,
    @SerializedName("forkGames")
    val forks: PagingResponse<GameWithReviewApiModel>?,
    @SerializedName("packGames")
    val packs: PagingResponse<GameWithReviewApiModel>?,
    @SerializedName("updateGames")
    val update: PagingResponse<GameWithReviewApiModel>?,
)
