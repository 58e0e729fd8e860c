/*
 * Draws a 48dp round avatar that shows the first letter of a name, uppercased, on a hint-coloured
 * disc, with a remotely loaded image layered on top of it. Paid users also get a gradient ring
 * from the private modifier extension below. That extension paints the gradient disc and then pads
 * 2dp, so the avatar's own background and clip sit inside the ring. Both colour lookups read
 * LocalExtraColors, and composition fails with an error unless an AppExtraColors instance is
 * provided there.
 */
package io.zalritec.stashapp.ui.compose.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

@Composable
fun UserAvatar(
    fullName: String,
    imageUrl: String?,
    isPaid: Boolean,
    modifier: Modifier = Modifier,
    clickEnabled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    val context: Context = LocalContext.current

    // The fixed 48dp size is chained after the caller's modifier. With the paid ring, the 2dp
    // padding on each side leaves a 44dp inner circle.
    val modifierSize = modifier.size(48.dp)
    val modifierWithBorder = modifierSize.then(if (isPaid) Modifier.gradientBackground() else Modifier)
    val avatarColors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    // The order matters: ring and padding come first, then the hint background, then the clip.
    // This keeps the disc, the ripple and the image inside the ring.
    Box(
        modifier = modifierWithBorder
            .background(avatarColors.hintElement, CircleShape)
            .clip(CircleShape)
            .clickable(enabled = clickEnabled && onClick != null) { onClick?.invoke() },
        contentAlignment = Alignment.Center
    ) {
        // first() throws on an empty fullName, so callers must pass a non-empty name. For example,
        // "ada lovelace" gives "A". The value is recomputed only when fullName changes.
        val initials = remember(fullName) { fullName.first().toString().uppercase() }
        val textStyle = MaterialTheme.typography.subtitle1
        val textColors = LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
        Text(
            text = initials,
            style = textStyle,
            color = textColors.secondaryElement
        )
        // The image is drawn over the initials once it has loaded
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = fullName,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * A ring in the Pro gradient: the gradient fills the circle and the avatar is drawn 2dp inside it.
 */
private fun Modifier.gradientBackground() = background(
    Brush.horizontalGradient(listOf(Color(0xFF62EBE5), Color(0xFF2B90CF), Color(0xFF6756DA))),
    CircleShape
).padding(2.dp)
