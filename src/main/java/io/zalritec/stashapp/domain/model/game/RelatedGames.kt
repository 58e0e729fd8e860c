/*
 * Groups the games related to one game into four lists, each empty by default, so callers set only
 * the kinds they have.
 */
package io.zalritec.stashapp.domain.model.game

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class RelatedGames(
    val addons: ImmutableList<GameWithReview> = persistentListOf(),
    val updatedVersions: ImmutableList<GameWithReview> = persistentListOf(),
    val episodes: ImmutableList<GameWithReview> = persistentListOf(),
    val seasons: ImmutableList<GameWithReview> = persistentListOf(),
)
