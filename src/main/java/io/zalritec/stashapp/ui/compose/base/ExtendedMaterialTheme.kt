/*
 * Builds the app's theme on top of MaterialTheme. It sets LocalContentColor to the onBackground
 * color, then applies the Material colors, typography and shapes. Inside that theme it provides
 * LocalExtraColors, LocalExtraTypography and any values the caller passes, and then runs content.
 * The extraColors and extraTypography getters throw unless they are read inside this theme.
 */
package io.zalritec.stashapp.ui.compose.base

import androidx.compose.material.Colors
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography

@Composable
fun ExtendedMaterialTheme(
    colors: Colors,
    typography: Typography,
    shapes: Shapes,
    extraColors: AppExtraColors,
    extraTypography: AppExtraTypography,
    vararg values: ProvidedValue<*>,
    content: @Composable () -> Unit,
) = CompositionLocalProvider(LocalContentColor provides colors.onBackground) {
    MaterialTheme(colors = colors, typography = typography, shapes = shapes) {
        // The caller's values are provided together with the extra locals, so content sees all of
        // them at once.
        CompositionLocalProvider(
            LocalExtraColors provides extraColors,
            LocalExtraTypography provides extraTypography,
            *values,
            content = content
        )
    }
}
