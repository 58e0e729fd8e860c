/*
 * Defines the colors a collection can be given, each with a Compose color and light and dark hex
 * strings. getColor gives the color to draw and reads the theme for DEFAULT. fromHex turns a hex
 * string back into a constant. Because getColor is @Composable, it can only be called during
 * composition.
 */
package io.zalritec.stashapp.ui.custom_collection.creation.model

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

enum class CollectionColor(
    private val color: Color,
    val lightHex: String?,
    val darkHex: String?,
) {
    /**
     * DEFAULT has no hex values, and getColor never returns its black color; it reads the theme
     * instead.
     */
    DEFAULT(
        lightHex = null,
        darkHex = null,
        color = Color(0xFF000000),
    ),
    GREEN(
        lightHex = "#ff00d95a",
        darkHex = "#ff04a255",
        color = Color(0xFF00D95A),
    ),
    BLUE(
        lightHex = "#ff5990fe",
        darkHex = "#ff448aff",
        color = Color(0xFF5990FE),
    ),
    PURPLE(
        lightHex = "#ffbb33ff",
        darkHex = "#ff7c4dff",
        color = Color(0xFFBB33FF),
    ),
    ORANGE(
        lightHex = "#ffff9f1a",
        darkHex = "#ffff6e40",
        color = Color(0xFFFF9F1A),
    ),
    PINK(
        lightHex = "#ffff4d89",
        darkHex = "#ffff4081",
        color = Color(0xFFFF4D89),
    );

    @Composable
    fun getColor(): Color {
        // The default color comes from the theme's extra colors
        if (this == DEFAULT) {
            MaterialTheme.colors
            // If LocalExtraColors does not hold an AppExtraColors, error throws
            // IllegalStateException and no color is returned.
            val extraColors = LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
            return extraColors.secondaryElement
        }
        return color
    }

    companion object {
        /**
         * Matches against either the light or the dark hex. Comparison is exact and
         * case-sensitive, so "#FF00D95A" does not match GREEN and yields DEFAULT. A null hex
         * matches DEFAULT's null fields first.
         */
        fun fromHex(hex: String?): CollectionColor {
            return entries.find {
                it.lightHex == hex || it.darkHex == hex
            } ?: DEFAULT
        }
    }
}
