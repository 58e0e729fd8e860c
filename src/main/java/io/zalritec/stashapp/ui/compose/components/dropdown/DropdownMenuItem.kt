/*
 * Draws a single Material dropdown row: an optional 18dp icon tinted from the app's extra colors,
 * then a body1 label. The extra colors are looked up only when an icon is given.
 */
package io.zalritec.stashapp.ui.compose.components.dropdown

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

@Composable
fun DropdownMenuItem(icon: Int?, label: String, onClick: (() -> Unit), modifier: Modifier = Modifier) {
    // This call resolves to the Material overload, because this function's own icon and label
    // parameters are not supplied.
    DropdownMenuItem(
        modifier = modifier,
        onClick = onClick, content = {
            icon?.let {
                // Throws if the theme provides no AppExtraColors. A row without an icon never
                // reaches this check.
                val colors = LocalExtraColors.current as? AppExtraColors
                    ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
                // Tinted with primaryElement, so the drawable's own colors are replaced.
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = colors.primaryElement
                )
            }
            Text(
                text = label,
                style = MaterialTheme.typography.body1,
                modifier = Modifier.padding(start = 8.dp)
            )
        }
    )
}
