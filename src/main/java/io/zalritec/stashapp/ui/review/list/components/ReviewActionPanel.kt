/*
 * Lays out a review's action row: a like chip and a comments-count chip on the left, then a
 * weighted spacer that pushes an optional overflow button to the right edge. Like and comment taps
 * go straight to the caller's callbacks. The overflow button only opens a dropdown whose expanded
 * flag it keeps itself, and picking an item hands that MenuItem to onMenuItemClick. The overflow
 * part needs AppExtraColors to be provided through LocalExtraColors.
 */
package io.zalritec.stashapp.ui.review.list.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.CircleIconButton
import io.zalritec.stashapp.ui.compose.components.ClickableLikeChip
import io.zalritec.stashapp.ui.compose.components.dropdown.StashDropdownMenu
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.review.comments.components.CommentsCountChip
import kotlinx.collections.immutable.PersistentList

@Composable
fun ReviewActionPanel(
    likeCount: Int,
    liked: Boolean,
    commentsCount: Int,
    onLikeClick: () -> Unit,
    onCommentsClick: () -> Unit,
    menuItems: PersistentList<MenuItem>,
    onMenuItemClick: ((MenuItem) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ClickableLikeChip(
            likeCount = likeCount,
            liked = liked,
            onClick = onLikeClick,
        )
        CommentsCountChip(
            count = commentsCount,
            onClick = onCommentsClick,
            modifier = Modifier.padding(start = 12.dp)
        )

        Spacer(
            modifier = Modifier.weight(1f)
        )

        // The button appears only when there are items and a handler. onMenuItemClick is a
        // parameter, so this null check smart-casts it for the selection lambda below.
        if (menuItems.isNotEmpty() && onMenuItemClick != null) {
            Box {
                // The flag is held inside the conditional block, so if the menu leaves composition
                // and comes back, it starts closed again.
                var expanded by remember { mutableStateOf(false) }
                // error() throws IllegalStateException when the provided colors are not
                // AppExtraColors, so composition fails instead of drawing with other colors.
                val extraColors = LocalExtraColors.current as? AppExtraColors
                    ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
                CircleIconButton(
                    iconRes = R.drawable.ic_more_vertical,
                    color = extraColors.secondaryElement,
                    modifier = Modifier.size(24.dp),
                    onClick = {
                        expanded = true
                    }
                )

                StashDropdownMenu(
                    enabled = expanded,
                    onDismiss = {
                        expanded = false
                    },
                    items = menuItems,
                    onItemSelected = { menuItem ->
                        onMenuItemClick(menuItem as MenuItem)
                    }
                )
            }
        }
    }
}
