@file:JvmName("ExtraTypographyKt")

package io.zalritec.stashapp.ui.compose.base

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography

/**
 * No default, so reading it outside ExtendedMaterialTheme or another provider throws
 * IllegalStateException.
 */
@JvmField
val LocalExtraTypography = compositionLocalOf<AppExtraTypography> { throw IllegalStateException() }

/**
 * The extra typography of the enclosing ExtendedMaterialTheme, read from the Material typography or
 * the theme object.
 */
val Typography.extraTypography: AppExtraTypography
    @Composable @ReadOnlyComposable get() = LocalExtraTypography.current

val MaterialTheme.extraTypography: AppExtraTypography
    @Composable @ReadOnlyComposable get() = LocalExtraTypography.current
