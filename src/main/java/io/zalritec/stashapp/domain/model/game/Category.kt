package io.zalritec.stashapp.domain.model.game

import io.zalritec.stashapp.core.domain.model.EnumWithId
import io.zalritec.stashapp.core.domain.model.EnumWithKey

/**
 * Ids must stay unique, or find returns the first declared match.
 */
enum class Category(
    override val id: Int,
    override val key: String
) : EnumWithKey, EnumWithId {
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

    companion object {
        /**
         * Linear scan over values(); any id not listed, including -1, gives UNKNOWN.
         */
        fun fromId(id: Int): Category {
            return values().find { it.id == id } ?: UNKNOWN
        }
    }
}
