package io.zalritec.stashapp.ui.settings.components

import androidx.annotation.StringRes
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
 * Clickable settings row with a title and an optional subtitle. Pass -1 as subtitleId to leave the
 * subtitle out.
 */
@Composable
fun SettingsItem(
    @StringRes titleId: Int,
    @StringRes subtitleId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    // Defaults to the theme's extra colors, which must be provided
    color: Color = (LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
) {
    // Clipping before clickable keeps the click ripple inside the rounded medium shape.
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
            Column {
                Text(
                    text = stringResource(id = titleId),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body1,
                )
                Spacer(modifier = Modifier.height(6.dp))
                // -1 means no subtitle. Any other id must resolve, since it goes straight to
                // stringResource. The 6dp spacer above stays even when the subtitle is omitted.
                if (subtitleId != -1) {
                    Text(
                        text = stringResource(id = subtitleId),
                        color = color,
                        style = MaterialTheme.typography.body2,
                    )
                }
            }
        }
    }
}
