/*
 * Gson model of one release date tied to a platform by platformId. Its category is text, unlike
 * PlatformApiModel's numeric category.
 */
package io.zalritec.stashapp.data.network.model.game

import com.google.gson.annotations.SerializedName

data class ReleaseDateApiModel(
    @SerializedName("category")
    val category: String,
    @SerializedName("date")
    val date: Long,
    @SerializedName("platformId")
    val platformId: Long,
    @SerializedName("status")
    val status: Int?
)
