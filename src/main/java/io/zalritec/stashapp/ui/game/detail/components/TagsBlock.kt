/*
 * Lays out a game's genres, publishers, themes and characters as one wrapping group of chips under
 * a tags heading. TagsBlock walks the four sets in that fixed order and gives each group its own
 * leading icon, so the chips of one group stay together in their set's iteration order. Every chip
 * reports only its string to the shared onTagClick, so the caller cannot tell which group a tag
 * came from. The same word in two sets gives two chips with identical callbacks. Both functions
 * read the app's extra colors from a composition local and throw if it is not provided.
 */
package io.zalritec.stashapp.ui.game.detail.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import kotlinx.collections.immutable.ImmutableSet

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagsBlock(
    genres: ImmutableSet<String>,
    publishers: ImmutableSet<String>,
    themes: ImmutableSet<String>,
    characters: ImmutableSet<String>,
    onTagClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        val colors = LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
        Text(
            text = stringResource(id = R.string.game_tags),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colors.primaryElement,
            style = MaterialTheme.typography.body1,
        )
        // FlowRow starts a new line when the next chip doesn't fit the width left after the 16 dp
        // side padding, and keeps chips 8 dp apart in both directions. For example, if only two
        // chips fit across, the third goes to the start of a second line.
        FlowRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // An empty set adds no chips, so when all four sets are empty only the heading is
            // drawn.
            genres.forEach {
                TagChip(icon = R.drawable.category_24, text = it, onClick = { onTagClick(it) })
            }
            publishers.forEach {
                TagChip(icon = R.drawable.finance_mode_24, text = it, onClick = { onTagClick(it) })
            }
            themes.forEach {
                TagChip(icon = R.drawable.tag_24, text = it, onClick = { onTagClick(it) })
            }
            characters.forEach {
                TagChip(icon = R.drawable.male_24, text = it, onClick = { onTagClick(it) })
            }
        }
    }
}

/**
 * Draws one outlined chip 32 dp high. The icon has no content description, so accessibility
 * services read only the label. The label is optional: with null text the chip shows just its
 * icon.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TagChip(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    text: String? = null,
    onClick: () -> Unit
) {
    val colors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    Chip(
        modifier = modifier.height(32.dp),
        enabled = true,
        onClick = onClick,
        border = BorderStroke(1.dp, colors.hintElement),
        colors = ChipDefaults.chipColors(backgroundColor = colors.elevated),
        leadingIcon = {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
            )
        },
    ) {
        text?.let { Text(text = it) }
    }
}
