/*
 * Describes the full detail record of one game as Gson reads it from JSON. Images, platforms,
 * release dates, companies, videos, series, store links, bundled games and localizations nest as
 * their own models. Genres, themes, perspectives and modes arrive only as Int codes, and
 * expansions and DLCs arrive only as Long ids, so any names or records for them must be looked up
 * elsewhere.
 */
package io.zalritec.stashapp.data.network.model.game

import com.google.gson.annotations.SerializedName
import io.zalritec.stashapp.data.network.model.ImageApiModel
import io.zalritec.stashapp.data.network.model.StoreLinkApiModel

/**
 * Several property names differ from their JSON keys: criticsRating reads "aggregatedRating",
 * usersRating reads "stashRating" and series reads "collection". The annotation string, not the
 * property name, must match the payload. Gson sets fields by reflection, so an absent key leaves
 * even a non-null name null, or firstReleaseDate 0.
 */
data class DetailGameApiModel(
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
    @SerializedName("releaseDateCategory")
    val firstReleaseDateCategory: String?,
    @SerializedName("releaseDates")
    val releaseDates: List<ReleaseDateApiModel>?,
    @SerializedName("releaseStatus")
    val releaseStatus: Int?,
    @SerializedName("genres")
    val genres: List<Int>?,
    @SerializedName("themes")
    val themes: List<Int>?,
    @SerializedName("playerPerspectives")
    val playerPerspectives: List<Int>?,
    @SerializedName("modes")
    val modes: List<Int>?,
    @SerializedName("category")
    val category: Int,
    @SerializedName("parent")
    val parentId: Long?,
    @SerializedName("aggregatedRating")
    val criticsRating: Float,
    @SerializedName("stashRating")
    val usersRating: Float,
    @SerializedName("platforms")
    val platforms: List<PlatformApiModel>?,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("storyline")
    val storyline: String?,
    @SerializedName("involvedCompanies")
    val involvedCompanies: List<InvolvedCompanyApiModel>?,
    @SerializedName("allVideos")
    val videos: List<VideoApiModel>?,
    @SerializedName("screenshots")
    val screenshots: List<ImageApiModel>?,
    @SerializedName("collection")
    val series: SeriesApiModel?,
    @SerializedName("expansions")
    val expansions: List<Long>?,
    @SerializedName("dlcs")
    val dlcs: List<Long>?,
    @SerializedName("stores")
    val storeLinks: List<StoreLinkApiModel>?,
    @SerializedName("bundledGames")
    val bundledGames: List<GameWithReviewApiModel>?,
    @SerializedName("languageSupports")
    val localizations: List<LocalizationApiModel>?
)
