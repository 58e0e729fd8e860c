/*
 * Renders a titled home-screen section: a header row whose optional button calls onSeeAllClick,
 * then either a placeholder message or a horizontally scrolling row of fixed-width game cards. A
 * tapped card hands its Game, not the GameWithReview wrapper, to onGameClick.
 */
package io.zalritec.stashapp.ui.home.components

import androidx.compose.foundation.background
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.GameCard
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import kotlinx.collections.immutable.ImmutableList

@Composable
fun HorizontalGameList(
    title: String,
    items: ImmutableList<GameWithReview>,
    onGameClick: (Game) -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    emptyText: String? = null,
    onSeeAllClick: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // subtitle is passed as the header's button label, and the header gets the same 16dp side
        // inset the row below applies through contentPadding.
        HomeBlockHeader(
            title = title,
            buttonText = subtitle,
            modifier = Modifier.padding(horizontal = 16.dp),
            onClick = onSeeAllClick,
        )
        // Both conditions are needed: when emptyText is null, an empty list still reaches the else
        // branch and produces an empty LazyRow under the header.
        if (emptyText != null && items.isEmpty()) {
            // Composition fails with an error if the theme supplies no AppExtraColors instance, so
            // this list must be placed inside a theme that provides one.
            val extraColors = LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
            // The padding before background acts as an outer margin, and the padding after it
            // insets the text within the surface-colored rounded box.
            Text(
                text = emptyText,
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                    .background(
                        color = MaterialTheme.colors.surface,
                        shape = MaterialTheme.shapes.medium,
                    )
                    .padding(16.dp),
                color = extraColors.secondaryElement,
                style = MaterialTheme.typography.body1,
            )
        } else {
            // contentPadding, unlike modifier padding, lets cards scroll across the 16dp edges
            // while the first and last cards still rest inset.
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(
                    items = items,
                    key = { it.game.id },
                ) { gameWithReview ->
                    GameCard(
                        game = gameWithReview,
                        modifier = Modifier.width(148.dp),
                        onClick = {
                            onGameClick(gameWithReview.game)
                        },
                    )
                }
            }
        }
    }
}
