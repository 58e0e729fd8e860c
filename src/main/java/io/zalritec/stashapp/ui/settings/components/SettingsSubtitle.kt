/*
 * Draws a section heading: it resolves the string resource and shows it in h6 style. Its color is
 * secondaryElement from LocalExtraColors, and it raises an error when that local is not
 * AppExtraColors.
 */
package io.zalritec.stashapp.ui.settings.components

import androidx.annotation.StringRes
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

@Composable
fun SettingsSubtitle(
    @StringRes titleRes: Int,
    modifier: Modifier = Modifier,
) {
    // The modifier is passed through untouched, so width and spacing come from the call site, as
    // in HelpScreenContent.
    Text(
        text = stringResource(id = titleRes),
        // The theme's extra colors must be provided
        color = (LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
        style = MaterialTheme.typography.h6,
        modifier = modifier
    )
}
