package io.zalritec.stashapp.domain.model.game

/**
 * The game page's three counts, in the order of its tiles (played, reviews, want) and of the
 * API's statistic (played, comments, want).
 */
data class GameStatistic(
    val playing: Int,
    val completed: Int,
    val wishlisted: Int,
)
