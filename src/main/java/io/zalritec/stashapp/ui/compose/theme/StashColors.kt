/*
 * Holds the fixed ARGB color constants shared by the light and dark palettes in StashTheme. Each
 * value is written as 0xAARRGGBB, so the top byte is the opacity.
 */
package io.zalritec.stashapp.ui.compose.theme

import androidx.compose.ui.graphics.Color

object StashColors {
    val primaryColor = Color(0xFFF7BF00)
    val primaryVariantColor = Color(0xFFEDB700)
    val onPrimaryColor = Color(0xFF000000)

    /**
     * Black at alpha 0x4D, about 30% opacity; the next one is black at 0x59, about 35%.
     */
    val dimOverlayColor = Color(0x4D000000)
    val dimOverlayStrongColor = Color(0x59000000)
    val whiteColor = Color(0xFFFFFFFF)
    /**
     * White at alpha 0x99, about 60%; the next one is white at 0x1A, about 10%.
     */
    val translucentBlueColor = Color(0x99FFFFFF)
    val translucentGlassColor = Color(0x1AFFFFFF)

    val mutedTextColor = Color(0xFFA0A0A0)
    val secondaryTextColor = Color(0xFF656565)

    val darkErrorColor = Color(0xFFFF4433)
    val darkOnErrorColor = Color(0xFFFF7366)
    val lightErrorColor = Color(0xFFFDEBE9)

    val errorColor = Color(0xFF2C1B1A)
    val borderColor = Color(0xFF101432)
    val accentOrangeColor = Color(0xFFFF6F00)
    val lightGrayColor = Color(0xFFF9C50A)
    val silverColor = Color(0xFFC5CCD9)
    val steelColor = Color(0xFFCD9E73)
}
