/*
 * Describes a game platform as a parcelable value and works out two display facts from its
 * abbreviation: whether it is in a fixed list of known abbreviations, and which drawable icon to
 * show. The icon lookup tries the abbreviation first, then the family id, and gives null when
 * neither matches. Nested parceler objects let persistent lists and sets of platforms be
 * parcelled.
 */
package io.zalritec.stashapp.domain.model.game

import android.os.Parcelable
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.parceler.BasePersistentListParceler
import io.zalritec.stashapp.core.utils.parceler.BasePersistentSetParceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class Platform(
    val id: Long,
    val name: String,
    val abbreviation: String,
    val family: Family?,
    val latestReleaseDate: Long?
) : Parcelable {

    /**
     * Body properties are not constructor properties, so they stay out of equals and parcelling
     * and are recomputed for every instance; the match is exact and case-sensitive.
     */
    val isKnown = abbreviation in knownAbbreviations

    // Falls back to the family icon when the abbreviation has no icon of its own
    val iconRes = iconResByAbbreviation(abbreviation) ?: iconResByFamilyId(family?.id)

    @Parcelize
    data class Family(
        val id: Long,
        val name: String,
    ) : Parcelable

    companion object {

        private val knownAbbreviations = listOf("PC", "PS5", "Series X|S", "Switch 2", "PS4", "XONE", "Switch", "iOS", "Android", "WiiU", "Vita", "3DS", "PS3", "Wii", "X360", "NDS", "PSP", "XBOX", "PS2")

        private fun iconResByAbbreviation(abbreviation: String): Int? {
            return when (abbreviation) {
                "PC" -> R.drawable.ic_pc
                "Switch 2", "Switch" -> R.drawable.ic_switch
                "iOS", "Mac" -> R.drawable.ic_apple
                "Wii" -> R.drawable.ic_wii
                "WiiU" -> R.drawable.ic_wiiu
                "Android" -> R.drawable.ic_android
                else -> null
            }
        }

        /**
         * For example, "PS5" has no icon of its own, so family id 1 supplies ic_ps5; a null family
         * falls through to null.
         */
        private fun iconResByFamilyId(familyId: Long?): Int? {
            return when (familyId) {
                1L -> R.drawable.ic_ps5
                2L -> R.drawable.ic_xbox
                3L -> R.drawable.ic_sega
                4L -> R.drawable.ic_linux
                5L -> R.drawable.ic_nintendo
                else -> null
            }
        }
    }

    object PersistentListParceler : BasePersistentListParceler<Platform>(Platform::class)

    object PersistentSetParceler : BasePersistentSetParceler<Platform>(Platform::class)
}
