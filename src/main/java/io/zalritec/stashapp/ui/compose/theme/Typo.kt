/*
 * Defines the text styles on one family built from the inter font resources. A Material Typography
 * covers the standard roles, and an AppExtraTypography covers additional roles that StashTheme
 * passes in alongside it. Every style fixes size, weight, normal style and line height. The
 * Material set gets the family through defaultFontFamily, and the extra set receives it as family.
 * StashTheme uses both values unchanged in light and dark mode.
 */
package io.zalritec.stashapp.ui.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography

/**
 * Gives each listed weight its own font file, so a style asking for FontWeight.ExtraBold uses the
 * extrabold file instead of a synthesized weight. Matching is done by weight, so Thin being listed
 * last does not matter. ExtraLight (200) has no file here, so a request for it is served from one
 * of the other weights.
 */
private val fontFamily = FontFamily(
    Font(R.font.inter_light, FontWeight.Light), // 300
    Font(R.font.inter_regular, FontWeight.Normal), // 400
    Font(R.font.inter_medium, FontWeight.Medium), // 500
    Font(R.font.inter_semibold, FontWeight.SemiBold), // 600
    Font(R.font.inter_bold, FontWeight.Bold), // 700
    Font(R.font.inter_extrabold, FontWeight.ExtraBold), // 800
    Font(R.font.inter_black, FontWeight.Black), // 900
    Font(R.font.inter_thin, FontWeight.Thin), // 100
)

/**
 * No Material role here is lighter than SemiBold, and the headline sizes step through 64, 48, 36,
 * 28, 20 and 16 sp. Line heights run from 1.25 to 1.5 times the size, for example h1 96/64 = 1.5
 * and h6 20/16 = 1.25. Caption is the exception at 20/12 ≈ 1.67.
 */
val typography = Typography(
    defaultFontFamily = fontFamily,
    h1 = TextStyle(
        fontSize = 64.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        lineHeight = 96.sp
    ),
    h2 = TextStyle(
        fontSize = 48.sp,
        fontWeight = FontWeight.ExtraBold,
        fontStyle = FontStyle.Normal,
        lineHeight = 64.sp
    ),
    h3 = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        lineHeight = 48.sp
    ),
    h4 = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.ExtraBold,
        fontStyle = FontStyle.Normal,
        lineHeight = 36.sp
    ),
    h5 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        lineHeight = 26.sp
    ),
    h6 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        lineHeight = 20.sp
    ),
    subtitle1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        lineHeight = 24.sp
    ),
    subtitle2 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.ExtraBold,
        fontStyle = FontStyle.Normal,
        lineHeight = 16.sp
    ),
    body1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        lineHeight = 20.sp
    ),
    body2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        lineHeight = 18.sp
    ),
    button = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        lineHeight = 18.sp
    ),
    caption = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.ExtraBold,
        fontStyle = FontStyle.Normal,
        lineHeight = 20.sp
    ),
    overline = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        lineHeight = 18.sp
    )
)

/**
 * The cast holds because FontFamily built from a list of Font values returns a FontListFontFamily;
 * building the family any other way would throw ClassCastException when this file's values are
 * first initialized. Some roles share a name with the Material set but differ: h4 is 24 sp instead
 * of 28, and h5 is 18 sp ExtraBold instead of 20 sp Bold. label, at 8 sp with a 10 sp line height,
 * is the smallest style here.
 */
val extraTypography = AppExtraTypography(
    family = fontFamily as FontListFontFamily,
    h4 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.ExtraBold,
        fontStyle = FontStyle.Normal,
        lineHeight = 36.sp
    ),
    h5 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.ExtraBold,
        fontStyle = FontStyle.Normal,
        lineHeight = 28.sp
    ),
    buttonPrimary = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        lineHeight = 20.sp
    ),
    chip = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.ExtraBold,
        fontStyle = FontStyle.Normal,
        lineHeight = 18.sp
    ),
    subtitle2Medium = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        lineHeight = 16.sp
    ),
    label = TextStyle(
        fontSize = 8.sp,
        fontWeight = FontWeight.ExtraBold,
        fontStyle = FontStyle.Normal,
        lineHeight = 10.sp
    ),
    caption2 = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        lineHeight = 14.sp
    ),
    body3 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        lineHeight = 16.sp
    ),
)
