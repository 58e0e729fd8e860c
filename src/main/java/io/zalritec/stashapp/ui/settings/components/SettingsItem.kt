/*
 * Draws one tappable settings row: a Surface clipped to the theme's medium shape and made
 * clickable. Inside it is a padded, full-width Row with an optional 24dp tinted icon, a 12dp gap
 * and the title text. The tint comes from color. Its default reads primaryElement from
 * LocalExtraColors and throws if that local is not AppExtraColors. The default is evaluated
 * whenever the caller omits color, even when iconRes is -1. The title always uses onSurface,
 * whatever color is.
 */
package io.zalritec.stashapp.ui.settings.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

/**
 * Clickable settings row with an icon and a title. Pass -1 as iconRes to leave the icon out.
 */
@Composable
fun SettingsItem(
    @StringRes titleId: Int,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    // Defaults to the theme's extra colors, which must be provided
    color: Color = (LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
) {
    // The clip comes before clickable, so the press ripple is bounded by the same rounded shape
    // the Surface draws.
    Surface(
        modifier = modifier
            .clip(MaterialTheme.shapes.medium)
            .clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium,
    ) {
        Row(
            Modifier
                .padding(horizontal = 15.dp, vertical = 12.dp)
                .fillMaxWidth(),
        ) {
            // -1 is the no-icon sentinel. The spacer sits inside this branch, so a row without an
            // icon starts its text right at the 15dp padding.
            if (iconRes != -1) {
                // With a null contentDescription, accessibility services skip the icon and the
                // title text carries the row's meaning.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    tint = color,
                    modifier = Modifier.size(24.dp),
                )
                Spacer(modifier = Modifier.width(12.dp))
            }
            Text(
                text = stringResource(id = titleId),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}
