/*
 * Builds the Material theme by picking a light or dark Colors set and a matching AppExtraColors
 * set from darkTheme, which follows the system setting by default. Both sets are handed to
 * ExtendedMaterialTheme together with typography, extraTypography and shapes. Most palette entries
 * come from StashColors, and a few surface colors are written inline. ProvideContentAlpha is a
 * small helper that overrides LocalContentAlpha for its content.
 */
package io.zalritec.stashapp.ui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import io.zalritec.stashapp.ui.compose.base.ExtendedMaterialTheme
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

/**
 * Every composable inside content that reads LocalContentAlpha gets alpha until a nested provider
 * overrides it.
 */
@Composable
fun ProvideContentAlpha(alpha: Float, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentAlpha provides alpha, content = content)
}

/**
 * darkTheme is read from the system when the caller omits it; passing it explicitly forces one
 * palette.
 */
@Composable
fun StashTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Primary and secondary share one color in both modes. Error differs: dark mode pairs a very
    // dark error with a light red onError, and light mode pairs a pale pink error with a stronger
    // red onError.
    val colors =
        if (darkTheme) Colors(
            primary = StashColors.primaryColor,
            primaryVariant = StashColors.primaryVariantColor,
            secondary = StashColors.primaryColor,
            secondaryVariant = StashColors.primaryVariantColor,
            background = Color(0xFF121212),
            surface = Color(0xFF1E1E1E),
            error = StashColors.errorColor,
            onPrimary = StashColors.onPrimaryColor,
            onSecondary = StashColors.onPrimaryColor,
            onBackground = Color.White,
            onSurface = Color.White,
            onError = StashColors.darkOnErrorColor,
            isLight = false,
        )
        else Colors(
            primary = StashColors.primaryColor,
            primaryVariant = StashColors.primaryVariantColor,
            secondary = StashColors.primaryColor,
            secondaryVariant = StashColors.primaryVariantColor,
            background = Color(0xFFFDFDFD),
            surface = Color(0xFFF0F0F0),
            error = StashColors.lightErrorColor,
            onPrimary = StashColors.onPrimaryColor,
            onSecondary = StashColors.onPrimaryColor,
            onBackground = StashColors.onPrimaryColor,
            onSurface = StashColors.onPrimaryColor,
            onError = StashColors.darkErrorColor,
            isLight = true,
        )

    // proBackground, white and the two emphasis whites hold the same values in both modes. The
    // element, elevated, scrim and overlay colors switch so they contrast with that mode's
    // background.
    val extraColors =
        if (darkTheme)
            AppExtraColors(
                primaryElement = StashColors.whiteColor,
                secondaryElement = StashColors.mutedTextColor,
                hintElement = Color(0xFF414141),
                elevated = Color(0xFF292929),
                scrim = StashColors.dimOverlayColor,
                overlay = Color(0xE6222222),
                proBackground = StashColors.borderColor,
                white = Color.White,
                whiteMediumEmph = StashColors.translucentBlueColor,
                whiteLowEmph = StashColors.translucentGlassColor
            )
        else AppExtraColors(
            primaryElement = StashColors.onPrimaryColor,
            secondaryElement = StashColors.secondaryTextColor,
            hintElement = Color(0xFFDCDCDC),
            elevated = StashColors.whiteColor,
            scrim = StashColors.dimOverlayStrongColor,
            overlay = Color(0xE6333333),
            proBackground = StashColors.borderColor,
            white = StashColors.whiteColor,
            whiteMediumEmph = StashColors.translucentBlueColor,
            whiteLowEmph = StashColors.translucentGlassColor
        )

    // typography, extraTypography and shapes are top-level values, so they stay the same whatever
    // darkTheme is.
    ExtendedMaterialTheme(
        colors = colors,
        typography = typography,
        shapes = shapes,
        extraColors = extraColors,
        extraTypography = extraTypography,
        content = content
    )
}
