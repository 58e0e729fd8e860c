/*
 * Two ButtonColors presets built from the Material palette: one with a secondary background, one
 * with an onSurface background. Both use onSurface as the disabled background.
 */
package io.zalritec.stashapp.ui.compose.components

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object AppButtonDefaults {

    /**
     * Content color defaults to the readable color for secondary; only the enabled content color
     * can be overridden.
     */
    @Composable
    fun defaultButtonColors(
        contentColor: Color = contentColorFor(backgroundColor = MaterialTheme.colors.secondary)
    ): ButtonColors {
        return ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.secondary,
            disabledBackgroundColor = MaterialTheme.colors.onSurface,
            contentColor = contentColor,
        )
    }

    /**
     * When the button is disabled, background and content are both onSurface and differ only in
     * alpha, ContentAlpha.disabled on the content.
     */
    @Composable
    fun disabledButtonColors(
        contentColor: Color = contentColorFor(backgroundColor = MaterialTheme.colors.onSurface)
    ): ButtonColors {
        return ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.onSurface,
            disabledBackgroundColor = MaterialTheme.colors.onSurface,
            disabledContentColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
            contentColor = contentColor,
        )
    }
}
