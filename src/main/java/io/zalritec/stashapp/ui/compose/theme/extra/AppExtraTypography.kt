/*
 * Holds eight extra text styles for the theme, each rebuilt at construction with one shared font
 * family. Because the class is not a data class, it defines value equality, hashing and printing
 * by hand.
 */
package io.zalritec.stashapp.ui.compose.theme.extra

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontListFontFamily
import io.zalritec.stashapp.ui.compose.base.ExtraTypography
import io.zalritec.stashapp.ui.compose.extension.withFontFamily

/**
 * The constructor arguments are inputs only and the family is not stored, so two instances built
 * from different arguments compare equal when the resulting styles are equal.
 */
class AppExtraTypography(
    family: FontListFontFamily,
    h4: TextStyle,
    h5: TextStyle,
    buttonPrimary: TextStyle,
    chip: TextStyle,
    subtitle2Medium: TextStyle,
    label: TextStyle,
    caption2: TextStyle,
    body3: TextStyle
) : ExtraTypography {
    /**
     * Each property is the given style with the family applied through withFontFamily; h4 and h5
     * are exposed as h4In and h5In.
     */
    val h4In: TextStyle = h4.withFontFamily(family)
    val h5In: TextStyle = h5.withFontFamily(family)
    val buttonPrimary: TextStyle = buttonPrimary.withFontFamily(family)
    val chip: TextStyle = chip.withFontFamily(family)
    val subtitle2Medium: TextStyle = subtitle2Medium.withFontFamily(family)
    val label: TextStyle = label.withFontFamily(family)
    val caption2: TextStyle = caption2.withFontFamily(family)
    val body3: TextStyle = body3.withFontFamily(family)

    /**
     * Compares all eight derived styles, so equality follows the resulting TextStyle values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppExtraTypography) return false
        return h4In == other.h4In && h5In == other.h5In && buttonPrimary == other.buttonPrimary &&
            chip == other.chip && subtitle2Medium == other.subtitle2Medium && label == other.label &&
            caption2 == other.caption2 && body3 == other.body3
    }

    /**
     * Folds the same eight styles in the same order as equals, with multiplier 31, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = h4In.hashCode()
        result = 31 * result + h5In.hashCode()
        result = 31 * result + buttonPrimary.hashCode()
        result = 31 * result + chip.hashCode()
        result = 31 * result + subtitle2Medium.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + caption2.hashCode()
        result = 31 * result + body3.hashCode()
        return result
    }

    override fun toString(): String =
        "AppExtraTypography(h4In=$h4In, h5In=$h5In, buttonPrimary=$buttonPrimary, chip=$chip" +
            ", subtitle2Medium=$subtitle2Medium, label=$label, caption2=$caption2, body3=$body3)"
}
