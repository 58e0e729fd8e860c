package io.zalritec.stashapp.domain.model.game

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every list defaults to empty, so a missing relation kind is an empty list, never null.
 */
data class RelatedGames(
    val addons: ImmutableList<Game> = persistentListOf(),
    val updatedVersions: ImmutableList<Game> = persistentListOf(),
    val episodes: ImmutableList<Game> = persistentListOf(),
    val seasons: ImmutableList<Game> = persistentListOf(),
)
