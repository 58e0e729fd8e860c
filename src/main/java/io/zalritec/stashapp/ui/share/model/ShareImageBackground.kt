package io.zalritec.stashapp.ui.share.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import io.zalritec.stashapp.R

/**
 * Colour scheme of the shared picture: [color] fills the picture, [contentColor] and [accentColor]
 * draw its text, [backgroundColor] backs the info row and the logo [resId].
 */
enum class ShareImageBackground(
    val color: Color,
    val contentColor: Color,
    val accentColor: Color,
    val backgroundColor: Color,
    @DrawableRes val resId: Int,
) {
    Dark(Color(0xFF17171C), Color.White, Color(0xFFFFC83D), Color(0x33FFFFFF), R.drawable.ic_logo_white),
    Light(Color(0xFFF4F4F6), Color(0xFF17171C), Color(0xFF6A4CFF), Color(0x1A000000), R.drawable.ic_logo),
    Violet(Color(0xFF4B2FD6), Color.White, Color(0xFFFFC83D), Color(0x33000000), R.drawable.ic_logo_white),
}
