/*
 * Builds the content of a store-links sheet: a drag handle, a localized title, then one row per
 * StoreLink with dividers between rows. StoresList owns the column layout and hands each link to
 * StoreItem, which draws a single row. Each row offers two separate actions for the same link. A
 * tap on the row body calls openStoreApp, and a tap on the arrow button calls openStoreAppWeb.
 * Neither composable holds state; everything comes from the list and the two callbacks.
 */
package io.zalritec.stashapp.ui.game.detail.components.sheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.store.StoreLink
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.CircleIconButton
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import kotlinx.collections.immutable.ImmutableList

@Composable
fun StoresList(
    list: ImmutableList<StoreLink>,
    openStoreApp: (link: StoreLink) -> Unit,
    openStoreAppWeb: (link: StoreLink) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 32dp bottom padding comes after bottomInsetPadding in the chain, so it is added on top
    // of whatever inset that modifier contributes.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .bottomInsetPadding()
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(R.string.sources),
            style = MaterialTheme.typography.h5,
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 16.dp)
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The index is used only for divider placement. An empty list renders just the handle
            // and the title.
            list.forEachIndexed { id, link ->
                StoreItem(
                    link = link,
                    onClick = { openStoreAppWeb(link) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { openStoreApp(link) }
                )
                // Dividers appear only between rows. With three links, indices 0 and 1 get a
                // divider and index 2 does not.
                if (id != list.size - 1) {
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = MaterialTheme.colors.onSecondary
                    )
                }
            }
        }
    }
}

@Composable
fun StoreItem(
    link: StoreLink,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier, which carries the clickable, comes first in the chain. The
    // fillMaxWidth and padding added here therefore sit inside the clickable area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is picked from the link's store enum-like value, and the link name doubles as
        // the accessibility description.
        Image(
            painter = painterResource(id = link.store.drawableRes),
            contentDescription = link.name,
            modifier = Modifier.size(56.dp)
        )
        // weight(1f) gives the name all leftover width, which pushes the arrow button to the row's
        // end.
        Text(
            text = link.name,
            style = MaterialTheme.typography.button,
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp)
        )
        CircleIconButton(
            iconRes = R.drawable.ic_arrow_top_right,
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
            onClick = onClick
        )
    }
}
