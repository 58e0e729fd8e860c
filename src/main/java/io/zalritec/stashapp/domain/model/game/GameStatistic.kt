package io.zalritec.stashapp.domain.model.game

/**
 * How many users have the game in each status: playing, beaten (completed) and want (wishlisted).
 */
data class GameStatistic(
    val playing: Int,
    val completed: Int,
    val wishlisted: Int,
)
