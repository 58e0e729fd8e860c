/*
 * Gson model of a platform in which only id is declared non-null, so every other field may be
 * absent from the JSON and read as null.
 */
package io.zalritec.stashapp.data.network.model.game

import com.google.gson.annotations.SerializedName

data class PlatformApiModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("abbreviation")
    val abbreviation: String?,
    @SerializedName("category")
    val category: Int?,
    @SerializedName("generation")
    val generation: Int?,
    @SerializedName("family")
    val family: Family?,
    @SerializedName("latestReleaseDate")
    val latestReleaseDate: Long?
) {
    /**
     * Nested object read from the family key, holding that family's id and name.
     */
    data class Family(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String
    )
}
