@file:JvmName("ExtraColorsKt")

package io.zalritec.stashapp.ui.compose.base

import androidx.compose.runtime.compositionLocalOf
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

/**
 * No default, so reading it outside ExtendedMaterialTheme or another provider throws
 * IllegalStateException.
 */
val LocalExtraColors = compositionLocalOf<AppExtraColors> { throw IllegalStateException() }
