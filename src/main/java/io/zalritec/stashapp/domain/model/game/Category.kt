/*
 * Lists the kinds of game a catalogue entry can be, each with a numeric id and a string key
 * through EnumWithId and EnumWithKey. The companion fromId maps a raw id back to an entry and
 * falls back to UNKNOWN. labelRes picks each entry's display string.
 */
package io.zalritec.stashapp.domain.model.game

import androidx.annotation.StringRes
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithId
import io.zalritec.stashapp.core.domain.model.EnumWithKey

enum class Category(
    override val id: Int,
    override val key: String
) : EnumWithKey, EnumWithId {
    /**
     * UNKNOWN uses id -1, which lies outside the 0 to 12 range of the other entries, so it cannot
     * collide with a real id.
     */
    UNKNOWN(-1, "unknown"),
    MAIN_GAME(0, "main_game"),
    DLC_ADDON(1, "dlc_addon"),
    EXPANSION(2, "expansion"),
    BUNDLE(3, "bundle"),
    STANDALONE_EXPANSION(4, "standalone_expansion"),
    MOD(5, "mod"),
    EPISODE(6, "episode"),
    SEASON(7, "season"),
    REMAKE(8, "remake"),
    REMASTER(9, "remaster"),
    EXPANDED_GAME(10, "expanded_game"),
    PORT(11, "port"),
    FORK(12, "fork"),
    ;

    // The category's name on screen, e.g. on the game page and in the catalogue filter.
    @get:StringRes
    val labelRes: Int
        get() = when (this) {
            // The when has no else branch and covers every entry, so a new entry will not compile
            // until it gets a label here.
            UNKNOWN -> R.string.game_category_unknown
            MAIN_GAME -> R.string.game_category_main_game
            DLC_ADDON -> R.string.game_category_dlc_addon
            EXPANSION -> R.string.game_category_expansion
            BUNDLE -> R.string.game_category_bundle
            STANDALONE_EXPANSION -> R.string.game_category_standalone_expansion
            MOD -> R.string.game_category_mod
            EPISODE -> R.string.game_category_episode
            SEASON -> R.string.game_category_season
            REMAKE -> R.string.game_category_remake
            REMASTER -> R.string.game_category_remaster
            EXPANDED_GAME -> R.string.game_category_expanded_game
            PORT -> R.string.game_category_port
            FORK -> R.string.game_category_fork
        }

    companion object {
        /**
         * Scans the entries for the first matching id. Any id not listed, such as 13 or -5, yields
         * UNKNOWN, and fromId(-1) also returns UNKNOWN because that is its own id.
         */
        fun fromId(id: Int): Category {
            return values().find { it.id == id } ?: UNKNOWN
        }
    }
}
