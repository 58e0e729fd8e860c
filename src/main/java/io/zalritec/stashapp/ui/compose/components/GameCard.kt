/*
 * Shows one game as an elevated card: its cover is loaded asynchronously by Coil from the game's
 * cover URL, with the name underneath. Taps and long presses are handled on the column inside the
 * Surface, and the enabled flag switches off both gestures together.
 */
package io.zalritec.stashapp.ui.compose.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.domain.model.game.GameWithReview

/**
 * The opt-in is needed because combinedClickable is used here under ExperimentalFoundationApi.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GameCard(
    game: GameWithReview,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onLongClick: (() -> Unit)? = null
) {
    Surface(
        color = MaterialTheme.colors.surface,
        shape = MaterialTheme.shapes.medium,
        elevation = 4.dp,
        modifier = modifier
    ) {
        // When onLongClick is null, long presses get no separate action. When enabled is false,
        // neither tap nor long press reaches the callbacks.
        Column(
            modifier = Modifier.combinedClickable(
                enabled = enabled,
                onLongClick = onLongClick,
                onClick = onClick
            )
        ) {
            // The cover in the 3:4 shape of game covers, then the name under it.
            AsyncImage(
                model = game.game.cover?.url,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(3f / 4f),
            )
            // The name is capped at two lines and truncated with an ellipsis. Because the cover's
            // size comes from the modifier, a null cover URL still reserves the full cover area
            // above the name.
            Text(
                text = game.game.name,
                modifier = Modifier.padding(8.dp),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
