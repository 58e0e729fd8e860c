/*
 * Gson model bundling a detailed game with an optional review and an optional config; only game is
 * typed non-null.
 */
package io.zalritec.stashapp.data.network.model.game

import com.google.gson.annotations.SerializedName
import io.zalritec.stashapp.data.network.model.ReviewApiModel

data class DetailGameWithReviewApiModel(
    @SerializedName("game")
    val game: DetailGameApiModel,
    @SerializedName("review")
    val review: ReviewApiModel?,
    @SerializedName("config")
    val config: GameConfigApiModel?,
)
