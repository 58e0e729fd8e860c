/*
 * Pairs a short game record with an optional review. DetailGameApiModel lists its bundled games in
 * this form.
 */
package io.zalritec.stashapp.data.network.model.game

import com.google.gson.annotations.SerializedName
import io.zalritec.stashapp.data.network.model.ReviewApiModel

data class GameWithReviewApiModel(
    @SerializedName("game")
    val game: GameApiModel,
    @SerializedName("review")
    val review: ReviewApiModel?
)
