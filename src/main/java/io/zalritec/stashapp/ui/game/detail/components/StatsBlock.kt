/*
 * Draws a row of four bordered stat tiles: a score tile with an icon, then item, column and row
 * counts. StatsBlock decides what each tile shows and which callback it gets. StatItem draws one
 * tile, with an optional icon beside its value and label. A count tile receives a null callback
 * when its count is zero, and StatItem turns a null callback into a tile that cannot be clicked.
 */
package io.zalritec.stashapp.ui.game.detail.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.game.Score
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.components.text.AutoSizeText

@Composable
fun StatsBlock(
    score: Score,
    itemCount: Int,
    columnCount: Int,
    rowCount: Int,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onRateClick: () -> Unit,
    onDetailsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The weights split the width left after three 12dp gaps. The score tile gets 1.2 of 4.2
    // parts, about 28.6%, and each count tile gets about 23.8%.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        StatItem(
            modifier = Modifier.weight(1.2f),
            painter = painterResource(id = score.iconRes),
            value = if (score.hasValue) score.value.toString() else stringResource(id = R.string.thruple_dot),
            label = stringResource(score.titleRes),
            onClick = onEditClick
        )
        StatItem(
            modifier = Modifier.weight(1f),
            painter = null,
            value = itemCount.toString(),
            label = stringResource(id = R.string.items),
            onClick = onDeleteClick.takeIf { itemCount > 0 }
        )
        StatItem(
            modifier = Modifier.weight(1f),
            painter = null,
            value = columnCount.toString(),
            label = stringResource(id = R.string.columns),
            onClick = onRateClick.takeIf { columnCount > 0 }
        )
        StatItem(
            modifier = Modifier.weight(1f),
            painter = null,
            value = rowCount.toString(),
            label = stringResource(id = R.string.rows),
            onClick = onDetailsClick.takeIf { rowCount > 0 },
        )
    }
}

/**
 * A fixed 50dp tile whose click handling is switched on or off by whether onClick is null. An icon
 * is drawn only when painter is given.
 */
@Composable
fun StatItem(
    value: String,
    label: String,
    modifier: Modifier,
    onClick: (() -> Unit)?,
    painter: Painter? = null
) {
    Row(
        modifier = modifier
            .height(50.dp)
            .border(
                1.dp,
                LocalExtraColors.current.hintElement,
                MaterialTheme.shapes.medium
            )
            .clip(MaterialTheme.shapes.medium)
            .clickable(
                enabled = onClick != null,
                onClick = { onClick?.invoke() }
            )
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's content description reuses the label, so accessibility services read the same
        // text as the caption.
        painter?.let {
            Icon(
                painter = it,
                contentDescription = label,
                modifier = Modifier.size(24.dp),
                tint = LocalExtraColors.current.primaryElement
            )
        }
        Column(
            modifier = Modifier.padding(start = painter?.let { 8.dp } ?: 0.dp)
        ) {
            AutoSizeText(
                text = value,
                modifier = Modifier
                    .offset(y = 1.dp),
                color = LocalExtraColors.current.primaryElement,
                style = MaterialTheme.typography.subtitle1
            )
            // The label uses the secondary colour, a smaller caption style and wide letter
            // spacing. AutoSizeText is given the text, so long labels fit within the tile width.
            AutoSizeText(
                text = label,
                modifier = Modifier
                    .offset(y = (-1).dp),
                color = LocalExtraColors.current.secondaryElement,
                style = LocalExtraTypography.current.caption2,
                letterSpacing = 6.sp
            )
        }
    }
}
