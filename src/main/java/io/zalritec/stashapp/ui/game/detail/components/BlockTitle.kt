/*
 * Draws a block header row. The title sits on the left in the theme's primary element colour, and
 * a small transparent button is pushed to the right end only when a click handler is given.
 */
package io.zalritec.stashapp.ui.game.detail.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

@Composable
fun BlockTitle(title: String, modifier: Modifier = Modifier, onClick: (() -> Unit)?) {
    // Composition fails with an IllegalStateException when the theme supplies no AppExtraColors
    // instance.
    val extraColors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = extraColors.primaryElement,
            style = MaterialTheme.typography.h6
        )
        // The weighted spacer takes all remaining width, so the button sits at the row's end even
        // when the title is short.
        Spacer(modifier = Modifier.weight(1f))
        if (onClick != null) {
            // The button has a transparent background, content in the secondary element colour, a
            // fixed 28dp height and 4dp side padding.
            Button(
                onClick = onClick,
                modifier = Modifier
                    .height(28.dp)
                    .defaultMinSize(minWidth = 0.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = extraColors.secondaryElement
                ),
                contentPadding = PaddingValues(horizontal = 4.dp),
            ) {
            }
        }
    }
}
