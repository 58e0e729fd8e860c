/*
 * Pairs a game with an optional add time and genre set.
 */
package io.zalritec.stashapp.domain.model.game

import java.time.LocalDateTime

data class SyncGameWithReview(
    val game: GameWithReview,
    val addDateTime: LocalDateTime?,
    val genres: Set<Genre>? = null,
)
