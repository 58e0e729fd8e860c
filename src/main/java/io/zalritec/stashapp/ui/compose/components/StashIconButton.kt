/*
 * A circular icon button drawn from a drawable resource, with its size and padding given as plain
 * dp numbers.
 */
package io.zalritec.stashapp.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A round icon button of the given size in dp; the icon sits inside iconPadding. While not active
 * it takes no clicks.
 */
@Composable
fun StashIconButton(
    @DrawableRes iconRes: Int,
    size: Int,
    iconPadding: Int,
    tint: Color,
    onClick: () -> Unit,
    isActive: Boolean,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters: clip comes before clickable so the ripple stays inside the circle,
    // and padding comes after it so the whole size takes touches while only the icon shrinks; e.g.
    // size 40 with iconPadding 8 leaves a 24dp icon.
    Box(
        modifier = modifier
            .size(size.dp)
            .clip(CircleShape)
            .clickable(enabled = isActive, onClick = onClick)
            .padding(iconPadding.dp),
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = tint,
        )
    }
}
