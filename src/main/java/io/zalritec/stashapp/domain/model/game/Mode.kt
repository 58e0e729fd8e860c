/*
 * Gameplay modes as InfoTag entries, each with a numeric id, a hyphenated key and a label
 * resource. The nested PersistentListParceler follows the same pattern as Genre's.
 */
package io.zalritec.stashapp.domain.model.game

import androidx.annotation.StringRes
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.utils.parceler.BasePersistentListParceler

enum class Mode(
    override val id: Int,
    override val key: String,
    @StringRes override val labelRes: Int,
) : InfoTag {
    /**
     * Unlike in Genre, ids here run in declaration order, so each id equals its ordinal plus one.
     * For example, MMO is ordinal 4 with id 5.
     */
    SINGLE_PLAYER(1, "single-player", R.string.mode_single_player),
    MULTIPLAYER(2, "multiplayer", R.string.mode_multiplayer),
    CO_OPERATIVE(3, "co-operative", R.string.mode_co_operative),
    SPLIT_SCREEN(4, "split-screen", R.string.mode_split_screen),
    MMO(5, "massively-multiplayer-online-mmo", R.string.mode_mmo),
    BATTLE_ROYALE(6, "battle-royale", R.string.mode_battle_royale),;

    object PersistentListParceler : BasePersistentListParceler<Mode>(Mode::class)
}
