@file:JvmName("ExtraColorsKt")

package io.zalritec.stashapp.ui.compose.base

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

/**
 * No default, so reading it outside ExtendedMaterialTheme or another provider throws
 * IllegalStateException.
 */
@JvmField
val LocalExtraColors = compositionLocalOf<AppExtraColors> { throw IllegalStateException() }

/**
 * The extra colors of the enclosing ExtendedMaterialTheme, read from the Material colors or the
 * theme object.
 */
val Colors.extraColors: AppExtraColors
    @Composable @ReadOnlyComposable get() = LocalExtraColors.current

val MaterialTheme.extraColors: AppExtraColors
    @Composable @ReadOnlyComposable get() = LocalExtraColors.current

/**
 * The current value of a local that has no default, such as LocalExtraColors or
 * LocalExtraTypography: it throws when nothing provides one.
 */
val <T> CompositionLocal<T>.strictCurrent: T
    @Composable @ReadOnlyComposable get() = current
