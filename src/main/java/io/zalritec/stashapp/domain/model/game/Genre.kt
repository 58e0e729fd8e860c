/*
 * Lists game genres as InfoTag entries, each with a numeric id, a hyphenated string key, a label
 * resource and two emoji strings. Only emojiRelief is public; emojiPlain stays private to the
 * enum. The nested PersistentListParceler lets lists of genres be parceled.
 */
package io.zalritec.stashapp.domain.model.game

import androidx.annotation.StringRes
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.utils.parceler.BasePersistentListParceler

enum class Genre(
    override val id: Int,
    override val key: String,
    @StringRes override val labelRes: Int,
    private val emojiPlain: String,
    val emojiRelief: String,
) : InfoTag {
    /**
     * Ids follow no order and skip values, so an entry's id and its ordinal differ. For example,
     * ADVENTURE is ordinal 0 but has id 31.
     */
    ADVENTURE(31, "adventure", R.string.genre_adventure, "\uD83C\uDFF9", "\uD83C\uDFF9"),
    SHOOTER(5, "shooter", R.string.genre_shooter, "\uD83D\uDD2B", "\uD83D\uDD2B"),
    /**
     * RPG is the only entry whose two emoji strings differ: the relief form appends further
     * characters after the plain one.
     */
    RPG(12, "role-playing-rpg", R.string.genre_rpg, "\uD83E\uDDD9", "\uD83E\uDDD9\u200D♂\uFE0F"),
    PLATFORM(8, "platform", R.string.genre_platform, "\uD83C\uDFC3", "\uD83C\uDFC3"),
    SLASHER(25, "hack-and-slash-beat-em-up", R.string.genre_slasher, "\uD83D\uDDE1\uFE0F", "\uD83D\uDDE1\uFE0F"),
    INDIE(32, "indie", R.string.genre_indie, "\uD83D\uDC7E", "\uD83D\uDC7E"),
    RACING(10, "racing", R.string.genre_racing, "\uD83C\uDFCE\uFE0F", "\uD83C\uDFCE\uFE0F"),
    FIGHTING(4, "fighting", R.string.genre_fighting, "\uD83E\uDD4A", "\uD83E\uDD4A"),
    PUZZLE(9, "puzzle", R.string.genre_puzzle, "\uD83E\uDDE9", "\uD83E\uDDE9"),
    SIMULATOR(13, "simulator", R.string.genre_simulator, "\uD83E\uDD16", "\uD83E\uDD16"),
    SPORT(14, "sport", R.string.genre_sport, "\u26BD", "\u26BD"),
    STRATEGY(15, "strategy", R.string.genre_strategy, "\uD83D\uDDFA\uFE0F", "\uD83D\uDDFA\uFE0F"),
    RTS(11, "real-time-strategy-rts", R.string.genre_rts, "\uD83C\uDF96\uFE0F", "\uD83C\uDF96\uFE0F"),
    TBS(16, "turn-based-strategy-tbs", R.string.genre_tbs, "\uD83C\uDFF0", "\uD83C\uDFF0"),
    TACTICAL(24, "tactical", R.string.genre_tactical, "\uD83E\uDD14", "\uD83E\uDD14"),
    ARCADE(33, "arcade", R.string.genre_arcade, "\uD83D\uDD79\uFE0F", "\uD83D\uDD79\uFE0F"),
    POINT_AND_CLICK(2, "point-and-click", R.string.genre_point_and_click, "\uD83D\uDC46", "\uD83D\uDC46"),
    MUSIC(7, "music", R.string.genre_music, "\uD83C\uDFB8", "\uD83C\uDFB8"),
    VISUAL_NOVEL(34, "visual-novel", R.string.genre_visual_novel, "\uD83C\uDF04", "\uD83C\uDF04"),
    QUIZ(26, "quiz-trivia", R.string.genre_quiz, "\uD83C\uDF93", "\uD83C\uDF93"),
    PINBALL(30, "pinball", R.string.genre_pinball, "\u26AA", "\u26AA"),
    CARD_AND_BOARD_GAME(35, "card-and-board-game", R.string.genre_card_and_board, "\uD83C\uDCCF", "\uD83C\uDCCF"),
    MOBA(36, "moba", R.string.genre_moba, "\u2694\uFE0F", "\u2694\uFE0F");

    /**
     * Singleton parceler for persistent lists of Genre, built by passing Genre::class to
     * BasePersistentListParceler. Mode declares the same pattern.
     */
    object PersistentListParceler : BasePersistentListParceler<Genre>(Genre::class)
}
