/*
 * Draws a titled, horizontally scrolling, lazily composed strip of game cards on the detail
 * screen. Each GameWithReview in the list becomes a fixed-width GameCard. A tap on a card sends
 * the wrapped Game to the caller's onClick, not the review wrapper. The title colour comes from
 * LocalExtraColors, which must hold an AppExtraColors or composition throws.
 */
package io.zalritec.stashapp.ui.game.detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.GameCard
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import kotlinx.collections.immutable.ImmutableList

@Composable
fun HorizontalGameListBlock(
    title: String,
    list: ImmutableList<GameWithReview>,
    onClick: (game: Game) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
            style = MaterialTheme.typography.h6,
        )
        // The 16dp inset is set as contentPadding rather than as a modifier padding. This lines
        // the first card up with the title, while cards scrolled past it can still slide to the
        // screen edges.
        LazyRow(
            modifier = Modifier
                .padding(top = 8.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each card gets a fixed width of 128dp, with 8dp between cards. The click lambda
            // captures this item's GameWithReview and passes its game property upward.
            items(list) { game ->
                GameCard(
                    game = game,
                    onClick = { onClick(game.game) },
                    modifier = Modifier.width(128.dp),
                )
            }
        }
    }
}
