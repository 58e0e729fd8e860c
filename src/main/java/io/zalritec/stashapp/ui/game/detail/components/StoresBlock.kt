/*
 * Shows a titled, horizontally scrolling row of store links on the game detail screen. StoresBlock
 * puts a clickable title above a LazyRow and passes each StoreLink to the private StoreItem, which
 * draws the store's drawable with the link name under it. Taps on the title and on each item go
 * straight back out through the two callbacks, and the component keeps no state of its own.
 * StoreItem needs the app's extra typography and colors from the composition locals, and it throws
 * if either is missing.
 */
package io.zalritec.stashapp.ui.game.detail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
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
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography
import kotlinx.collections.immutable.ImmutableList

@Composable
fun StoresBlock(
    list: ImmutableList<StoreLink>,
    onStoreClick: (StoreLink) -> Unit,
    onTitleClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        BlockTitle(title = stringResource(id = R.string.game_stores),
            onClick = onTitleClick,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        LazyRow(
            modifier = Modifier.padding(top = 8.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items are keyed by url, so a list holding two links with the same url makes the lazy
            // row fail on a duplicate key. The single content type lets every item reuse the same
            // composition slots.
            items(list,  key = { it.url }, contentType = { "store" }) {
                // The click modifier is built here and passed down, so StoreItem applies it to its
                // whole 56 dp column and both the icon and the name respond to a tap.
                StoreItem(modifier = Modifier.clickable { onStoreClick(it) }, link = it)
            }
        }
    }
}

@Composable
private fun StoreItem(
    link: StoreLink,
    modifier: Modifier
) {
    Column(
        modifier = modifier.width(56.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = link.store.drawableRes),
            contentDescription = link.name,
            modifier = Modifier.size(56.dp)
        )
        // If the provided local is not this app's implementation, the cast gives null and error()
        // throws IllegalStateException during composition instead of falling back to default
        // styles.
        val typography = LocalExtraTypography.current as? AppExtraTypography
            ?: error("No instance of ${AppExtraTypography::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
        val colors = LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
        // maxLines = 1 stops a long name from making one item taller than its neighbours in the
        // fixed 56 dp width. No overflow is set, so the extra text is clipped without an ellipsis.
        Text(text = link.name,
            color = colors.primaryElement,
            style = typography.caption2,
            maxLines = 1,
            modifier = Modifier.padding(top = 4.dp))
    }
}
