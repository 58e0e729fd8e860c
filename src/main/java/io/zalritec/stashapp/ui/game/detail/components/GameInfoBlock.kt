/*
 * Draws a vertical stack of tappable navigation rows for a game's detail screen, and each row
 * appears only when the game data gives it somewhere to lead. GameInfoBlock reads the DetailGame
 * fields to choose which rows to show and gives each row its own click callback. GameInfoRow draws
 * one row: a leading icon, a title with an optional subtitle, and a trailing arrow. All tint and
 * text colours come from LocalExtraColors, so the composition must provide an AppExtraColors there
 * or these rows throw while composing.
 */
package io.zalritec.stashapp.ui.game.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.game.DetailGame
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography

/**
 * Rows always appear in the order parent, series, versions, collections. The 12dp spacing applies
 * only between rows that are shown, and if no condition holds the column is empty.
 */
@Composable
fun GameInfoBlock(
    game: DetailGame,
    onParentClick: () -> Unit,
    onSeriesClick: () -> Unit,
    onVersionsClick: () -> Unit,
    onCollectionsClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only whether parentId is non-null matters here; its value is never read. The caller's
        // onParentClick is responsible for reaching the parent game.
        game.parentId?.let {
            GameInfoRow(
                painter = painterResource(id = R.drawable.ic_parent),
                title = stringResource(id = R.string.main_game),
                onClick = onParentClick,
            )
        }
        // A series that exists but has an empty gameIds list hides this row, so the series row
        // never opens an empty series.
        game.series?.takeIf { it.gameIds.isNotEmpty() }?.let {
            GameInfoRow(
                painter = painterResource(id = R.drawable.ic_series),
                title = stringResource(id = R.string.game_series),
                onClick = onSeriesClick,
            )
        }
        if (game.hasVersions) {
            GameInfoRow(
                painter = painterResource(id = R.drawable.ic_versions),
                title = stringResource(id = R.string.versions),
                onClick = onVersionsClick,
            )
        }
        if (game.inCustomCollections) {
            GameInfoRow(
                painter = painterResource(id = R.drawable.ic_custom_lists),
                title = stringResource(id = R.string.appears_in_lists),
                onClick = onCollectionsClick,
            )
        }
    }
}

/**
 * Clicks on the whole row go to onClick. The subtitle defaults to null, which gives a single-line
 * row.
 */
@Composable
fun GameInfoRow(
    painter: Painter,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {
    // Background is drawn before clip using the same shape, and clickable comes after clip, so the
    // press ripple stays inside the rounded shape. Padding comes after clickable, so the touch
    // area covers the full 48dp row, padding included.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(MaterialTheme.colors.surface, MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
            .clickable(onClick = onClick)
            .padding(start = 16.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The safe cast fails whenever the current LocalExtraColors value is not an
        // AppExtraColors. In that case error() throws an IllegalStateException during composition
        // rather than falling back to a default colour.
        Icon(
            painter = painter,
            contentDescription = title,
            modifier = Modifier.size(20.dp),
            tint = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
        )
        // weight(1f) gives the text column all the width left between the two 20dp icons, which
        // keeps the arrow pinned to the row's end edge.
        Column(
            modifier = Modifier
                .padding(start = 12.dp, end = 16.dp)
                .weight(1f),
        ) {
            Text(
                text = title,
                color = (LocalExtraColors.current as? AppExtraColors
                    ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
                style = MaterialTheme.typography.body1,
            )
            // With a subtitle, both text lines must still fit inside the fixed 48dp row height.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = (LocalExtraColors.current as? AppExtraColors
                        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
                    style = (LocalExtraTypography.current as? AppExtraTypography
                        ?: error("No instance of ${AppExtraTypography::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).subtitle2Medium,
                )
            }
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
        )
    }
}
