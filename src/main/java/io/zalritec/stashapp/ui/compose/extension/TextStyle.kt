/*
 * Gives a text style a fallback font family, keeping any family already set.
 */
package io.zalritec.stashapp.ui.compose.extension

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontListFontFamily

fun TextStyle.withFontFamily(family: FontListFontFamily): TextStyle {
    return if (fontFamily != null) this else copy(fontFamily = family)
}
