/*
 * Shows a game's related titles as up to four horizontal lists (bundles, updates, seasons,
 * episodes), each under its own heading. Every non-empty category becomes one
 * HorizontalGameListBlock stacked in a Column, and a tapped game is passed to onClick.
 */
package io.zalritec.stashapp.ui.game.detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.domain.model.game.RelatedGames

@Composable
fun RelatedGamesBlock(
    games: RelatedGames,
    onClick: (Game) -> Unit,
    modifier: Modifier,
) {
    // Pairs each heading's string resource with its game list. The pairs are rebuilt only when
    // games changes, and their order is the order the sections appear on screen.
    val shownGames = remember(games) {
        listOf(
            R.string.game_bundles to games.addons,
            R.string.game_updates to games.updatedVersions,
            R.string.game_seasons to games.seasons,
            R.string.game_episodes to games.episodes,
        )
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The destructured games shadows the parameter here and holds one category's list. An
        // empty category is skipped, so if all four are empty the Column draws nothing.
        shownGames.forEach { (titleRes, games) ->
            if (games.isNotEmpty()) {
                HorizontalGameListBlock(
                    title = stringResource(titleRes),
                    list = games,
                    onClick = onClick,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        }
    }
}
