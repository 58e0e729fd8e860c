/*
 * Groups ten app-specific Compose colours into one ExtraColors value; as a data class, instances
 * holding equal colours compare equal.
 */
package io.zalritec.stashapp.ui.compose.theme.extra

import androidx.compose.ui.graphics.Color
import io.zalritec.stashapp.ui.compose.base.ExtraColors

data class AppExtraColors(
    val primaryElement: Color,
    val secondaryElement: Color,
    val hintElement: Color,
    val elevated: Color,
    val scrim: Color,
    val overlay: Color,
    val proBackground: Color,
    val white: Color,
    val whiteMediumEmph: Color,
    val whiteLowEmph: Color
) : ExtraColors
