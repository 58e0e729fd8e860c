/*
 * Names a game series and lists the ids of its games.
 */
package io.zalritec.stashapp.domain.model.game

data class Series(
    val id: Long,
    val name: String,
    val gameIds: List<Long>,
)
