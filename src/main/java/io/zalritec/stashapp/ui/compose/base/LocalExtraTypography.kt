@file:JvmName("ExtraTypographyKt")

package io.zalritec.stashapp.ui.compose.base

import androidx.compose.runtime.compositionLocalOf
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography

/**
 * No default, so reading it outside ExtendedMaterialTheme or another provider throws
 * IllegalStateException.
 */
val LocalExtraTypography = compositionLocalOf<AppExtraTypography> { throw IllegalStateException() }
