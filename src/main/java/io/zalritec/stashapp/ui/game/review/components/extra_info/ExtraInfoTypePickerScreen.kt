/*
 * Shows the extra-info types that can be added, one clickable row per type with an icon and a
 * title, and passes the chosen ExtraInfoType to onItemSelected. ExtraInfoTypePicker walks the
 * given set and, for each ExtraInfoTypeItem, derives the icon, the title and the premium flag from
 * its infoType and isLocked. It then hands drawing to the ExtraInfoTypeItem composable. Locked
 * items are not filtered out or blocked: their clicks reach onItemSelected in the same way as
 * unlocked ones, so any restriction is left to the caller.
 */
package io.zalritec.stashapp.ui.game.review.components.extra_info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.review.ExtraInfoType
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.game.review.models.isRewarded
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import androidx.compose.foundation.layout.navigationBarsPadding
import io.zalritec.stashapp.ui.game.review.models.ExtraInfoTypeItem
import kotlinx.collections.immutable.ImmutableSet

/**
 * Draws one row: a rounded icon tile followed by a title that takes the rest of the width, with
 * the whole surface clickable.
 */
@Composable
internal fun ExtraInfoTypeItem(
    icon: Painter,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    needPremium: Boolean = false,
) {
    Surface(
        modifier = modifier,
        onClick = onClick,
        shape = MaterialTheme.shapes.medium,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
        ) {
            // The 50dp tile minus 12dp of padding on each side leaves a 26dp area, which the icon
            // fills.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .clip(MaterialTheme.shapes.small)
                    .background(
                        color = MaterialTheme.colors.background,
                        shape = MaterialTheme.shapes.small
                    )
                    .padding(12.dp),
            ) {
                // The title in the same row names the item, so the icon carries no description of
                // its own.
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            }
            // weight(1f, true) makes the title column take all the width the tile leaves.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f, true),
            ) {
                Text(
                    text = text,
                    style = MaterialTheme.typography.body1,
                )
            }
        }
    }
}

/**
 * Lays out a drag handle, a centred heading and the item rows spaced 12dp apart, in the iteration
 * order of availableItems.
 */
@Composable
internal fun ExtraInfoTypePicker(
    availableItems: ImmutableSet<ExtraInfoTypeItem>,
    onItemSelected: (ExtraInfoType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .navigationBarsPadding(),
    ) {
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally)
        )

        Text(
            text = stringResource(R.string.add_additional_game_info),
            style = MaterialTheme.typography.h5,
            color = MaterialTheme.extraColors.secondaryElement,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // painterResource and stringResource are composable calls, so each item resolves its
            // resources during composition inside this loop.
            availableItems.forEach { item ->
                // Locked items use their locked icon when the type has one
                val icon = painterResource(
                    id = if (item.isLocked) {
                        item.infoType.lockedIconRes ?: item.infoType.iconRes
                    } else {
                        item.infoType.iconRes
                    }
                )
                val text = stringResource(id = item.infoType.titleRes)
                // The lambda passes only the type, so the caller does not learn whether the item
                // was locked.
                val onClick = { onItemSelected(item.infoType) }
                ExtraInfoTypeItem(
                    icon = icon,
                    text = text,
                    onClick = onClick,
                    needPremium = item.isLocked && !item.infoType.isRewarded,
                )
            }
        }
    }
}
