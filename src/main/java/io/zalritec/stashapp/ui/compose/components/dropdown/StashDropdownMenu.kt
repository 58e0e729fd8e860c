/*
 * Shows a Material dropdown on the app's elevated background, with one row per item. Each row's
 * icon comes from iconRes and its label from the string resource in titleRes. The menu is open
 * while enabled is true. Choosing a row reports the item and then asks for dismissal.
 */
package io.zalritec.stashapp.ui.compose.components.dropdown

import androidx.compose.foundation.background
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import kotlinx.collections.immutable.PersistentList

@Composable
fun StashDropdownMenu(
    enabled: Boolean,
    items: PersistentList<DropdownItem>,
    onDismiss: () -> Unit,
    onItemSelected: (DropdownItem) -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp)
) {
    // Read once for the whole menu. Rendering fails outright if the theme provides no
    // AppExtraColors.
    val colors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    // Whether the menu is shown depends only on enabled, so the caller must set it to false in
    // onDismiss for the menu to close.
    DropdownMenu(
        modifier = modifier.background(color = colors.elevated, shape = RectangleShape),
        expanded = enabled,
        onDismissRequest = onDismiss,
        offset = offset,
        content = {
            items.forEach { item ->
                DropdownMenuItem(
                    icon = item.iconRes,
                    label = stringResource(item.titleRes),
                    onClick = {
                        onItemSelected(item)
                        onDismiss()
                    }
                )
            }
        }
    )
}
