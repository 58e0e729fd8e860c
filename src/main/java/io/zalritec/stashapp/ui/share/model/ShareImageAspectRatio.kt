package io.zalritec.stashapp.ui.share.model

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors

/**
 * Shape of the shared picture: a square post or a 9:16 story. [ratio] is width / height.
 */
enum class ShareImageAspectRatio(val ratio: Float, val analyticsName: String) {
    Square(1f, "square"),
    Portrait(9f / 16f, "portrait");

    /**
     * A frame of this ratio inside a box of [iconSize], for the ratio selector.
     */
    @Composable
    fun Preview(iconSize: Dp) {
        Box(modifier = Modifier.size(iconSize), contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier
                    .fillMaxHeight(0.8f)
                    .aspectRatio(ratio)
                    .border(2.dp, LocalExtraColors.current.primaryElement, MaterialTheme.shapes.small)
            )
        }
    }
}
