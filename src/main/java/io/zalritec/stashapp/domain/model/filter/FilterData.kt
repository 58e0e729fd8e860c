/*
 * Holds every filter and sort choice for a game list as one immutable, parcelable value, and turns
 * it into a count of active filters and a semicolon-separated query string. Each tag list except
 * categories has its own TypeParceler, so those PersistentList fields can be written to a Parcel.
 * toQueryString first asks countActiveFilters whether there is anything to emit. It then appends
 * one "field:values;" segment for each set criterion, in a fixed order. The sort field and
 * direction are stored here but never appear in the query string.
 */
package io.zalritec.stashapp.domain.model.filter

import android.os.Parcelable
import io.zalritec.stashapp.domain.model.game.Category
import io.zalritec.stashapp.domain.model.game.Genre
import io.zalritec.stashapp.domain.model.game.InfoTag
import io.zalritec.stashapp.domain.model.game.Language
import io.zalritec.stashapp.domain.model.game.Mode
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.domain.model.game.PlayerPerspective
import io.zalritec.stashapp.domain.model.game.Theme
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.GameStatusMarker
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * sortDirection takes sortField's defaultDirection only when the constructor is called without it.
 * copy() passes the current direction by default, so changing sortField through copy keeps the old
 * direction.
 */
@Parcelize
data class FilterData(
    val name: String? = null,
    val status: GameStatus? = null,
    val statusMarker: GameStatusMarker? = null,
    val owned: Boolean? = null,
    val released: Boolean? = null,
    val categories: PersistentList<Category> = persistentListOf(),
    @TypeParceler<PersistentList<Genre>, Genre.PersistentListParceler>
    val genres: PersistentList<Genre> = persistentListOf(),
    @TypeParceler<PersistentList<Theme>, Theme.PersistentListParceler>
    val themes: PersistentList<Theme> = persistentListOf(),
    @TypeParceler<PersistentList<Mode>, Mode.PersistentListParceler>
    val modes: PersistentList<Mode> = persistentListOf(),
    @TypeParceler<PersistentList<PlayerPerspective>, PlayerPerspective.PersistentListParceler>
    val perspectives: PersistentList<PlayerPerspective> = persistentListOf(),
    @TypeParceler<PersistentList<Platform>, Platform.PersistentListParceler>
    val platforms: PersistentList<Platform> = persistentListOf(),
    @TypeParceler<PersistentList<ReleasePeriod>, ReleasePeriod.PersistentListParceler>
    val releasePeriods: PersistentList<ReleasePeriod> = persistentListOf(),
    @TypeParceler<PersistentList<Language>, Language.PersistentListParceler>
    val languages: PersistentList<Language> = persistentListOf(),
    val minimumRating: Int = 0,
    val sortField: SortField? = null,
    val sortDirection: SortField.SortDirection? = sortField?.defaultDirection
): Parcelable {

    /**
     * Each set scalar adds one, each list element adds one, and the rating adds one when above
     * zero. status itself is not counted; only statusMarker is. Example: a name, owned=false, two
     * genres and minimumRating 3 give 1+1+2+1 = 5.
     */
    fun countActiveFilters(): Int {
        var counter = 0
        // A blank name counts zero, matching toQueryString, which also skips blank names.
        counter += if (name.isNullOrBlank()) {
            0
        } else {
            1
        }
        counter += if (owned == null) {
            0
        } else {
            1
        }
        counter += if (released == null) {
            0
        } else {
            1
        }
        counter += if (statusMarker == null) {
            0
        } else {
            1
        }
        counter += categories.size + genres.size + themes.size + modes.size +
                perspectives.size + platforms.size + releasePeriods.size + languages.size
        counter += if (minimumRating > 0) {
            1
        } else {
            0
        }
        return counter
    }

    // Builds the "field:values;" query, or null when no filter is set
    fun toQueryString(): String? {
        // status is checked on its own because countActiveFilters ignores it, so a status alone
        // still produces a "tags:" segment.
        return if (
            countActiveFilters() != 0 || status != null
        ) {
            // Segments are appended in this order: name, tags, owned, released, gameCategory,
            // genres, themes, modes, perspectives, platforms, langSupport, years, aggRating.
            // Example: name " Zelda ", owned=true, genre ids 5 and 12, and rating 70 give
            // "name:Zelda;owned:true;genres:5,12;aggRating:70,gte;".
            val builder = StringBuilder().apply {
                append(
                    if (name?.isNotBlank() == true ) {
                        "name:${name.trim()};"
                    } else {
                        ""
                    }
                )
                append(
                    if (status == null ) {
                        ""
                    } else {
                        // The status key is lowercased. The marker key is added after a comma only
                        // inside this branch, so a marker set without a status writes nothing.
                        StringBuilder("tags:${status.key.lowercase()}").apply {
                            if (statusMarker == null) {
                                append(";")
                            } else {
                                append(",${statusMarker.key};")
                            }
                        }.toString()
                    }
                )
                append(
                    if (owned == null) {
                        ""
                    } else {
                        "owned:${owned};"
                    }
                )
                append(
                    if (released == null) {
                        ""
                    } else {
                        "released:${released};"
                    }
                )
                append(
                    if (categories.isEmpty()) {
                        ""
                    } else {
                        StringBuilder("gameCategory:").apply {
                            categories.forEachIndexed { index, category ->
                                append(category.id)
                                // Only the last id ends with ";" and the others end with ",", so
                                // ids 4 and 7 become "gameCategory:4,7;".
                                append(if (index == categories.size - 1) ";" else ",")
                            }
                        }.toString()
                    }
                )
                append(
                    if (genres.isEmpty()) {
                        ""
                    } else {
                        StringBuilder("genres:").apply {
                            genres.forEachIndexed { index, genre ->
                                append(genre.id)
                                append(if (index == genres.size - 1) ";" else ",")
                            }
                        }.toString()
                    }
                )
                    .append(buildFilterParam(FilterField.THEME, themes))
                .append(buildFilterParam(FilterField.MODE, modes))
                    .append(buildFilterParam(FilterField.PERSPECTIVE, perspectives))
                append(
                    if (platforms.isEmpty()) {
                        ""
                    } else {
                        StringBuilder("platforms:").apply {
                            platforms.forEachIndexed { index, platform ->
                                append(platform.id)
                                append(if (index == platforms.size - 1) ";" else ",")
                            }
                        }.toString()
                    }
                )
                append(
                    if (languages.isEmpty()) {
                        ""
                    } else {
                        StringBuilder("langSupport:").apply {
                            languages.forEachIndexed { index, language ->
                                append(language.id)
                                // Language ids are joined with "-" rather than ",", so ids 1 and 3
                                // become "langSupport:1-3;".
                                append(if (index == languages.size - 1) ";" else "-")
                            }
                        }.toString()
                    }
                )
                append(
                    if (releasePeriods.isEmpty()) {
                        ""
                    } else {
                        StringBuilder("years:").apply {
                            releasePeriods.forEachIndexed { index, releasePeriod ->
                                append("${releasePeriod.startYear}-${releasePeriod.endYear}")
                                append(if (index == releasePeriods.size - 1) ";" else ",")
                            }
                        }.toString()
                    }
                )
                // Any nonzero rating is emitted with the "gte" operator, so 70 becomes
                // "aggRating:70,gte;".
                append(
                    if (minimumRating == 0) {
                        ""
                    } else {
                        "aggRating:${minimumRating},gte;"
                    }
                )
                    }.toString()
                    .trim()
            // If no segment was appended, the trimmed text is empty and null is returned. This
            // happens, for example, when only statusMarker is set.
            return builder.ifEmpty { null }
        } else {
            null
        }
    }

    companion object {
        /**
         * Produces the same "key:id,id;" format as the inline blocks for themes, modes and
         * perspectives. An empty list yields "", so callers can append the result unconditionally.
         */
        private fun buildFilterParam(
            filterField: FilterField,
            items: PersistentList<InfoTag>
        ): String {
            return if (items.isEmpty()) {
                ""
            } else {
                StringBuilder("${filterField.key}:").apply {
                    items.forEachIndexed { index, infoTag ->
                        append(infoTag.id)
                        append(if (index == items.size - 1) ";" else ",")
                    }
                }.toString()
            }
        }
    }
}
