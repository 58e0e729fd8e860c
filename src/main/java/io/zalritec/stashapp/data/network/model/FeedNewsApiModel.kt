/*
 * Network model of one feed item with its author, a type string and optional linked games with
 * reviews.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import io.zalritec.stashapp.data.network.model.game.GameWithReviewApiModel

/**
 * data stays an unparsed JsonElement, so any JSON shape is accepted here and reading it is left to
 * callers.
 */
data class FeedNewsApiModel(
    @SerializedName("id") val id: Long,
    @SerializedName("type") val type: String,
    @SerializedName("modificationDate") val modificationDate: Long,
    @SerializedName("user") val user: UserApiModel,
    @SerializedName("data") val data: JsonElement,
    @SerializedName("linkedData") val linkedData: List<GameWithReviewApiModel>?,
)
