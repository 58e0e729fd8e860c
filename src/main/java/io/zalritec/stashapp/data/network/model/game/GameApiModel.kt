/*
 * Carries a shorter form of a game than DetailGameApiModel, with cover, platforms and an optional
 * hypes count. GameWithReviewApiModel nests it, and DetailGameApiModel uses that form for bundled
 * games.
 */
package io.zalritec.stashapp.data.network.model.game

import com.google.gson.annotations.SerializedName
import io.zalritec.stashapp.data.network.model.ImageApiModel

data class GameApiModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("cover")
    val cover: ImageApiModel?,
    @SerializedName("firstReleaseDate")
    val firstReleaseDate: Long,
    @SerializedName("category")
    val category: Int,
    @SerializedName("platforms")
    val platforms: List<PlatformApiModel>?,
    @SerializedName("hypes")
    val hypes: Int?
)
