/*
 * Lays out a section heading row with a title on the left and, only when buttonText is given, a
 * text-only button on the right that calls onClick.
 */
package io.zalritec.stashapp.ui.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun HomeBlockHeader(
    title: String,
    modifier: Modifier = Modifier,
    buttonText: String? = null,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the title all the width the button leaves, so a long title wraps
        // instead of pushing the button off the row. With no button, the title takes the whole
        // row.
        Text(
            text = title,
            modifier = Modifier
                .padding(
                    start = 4.dp,
                    end = 16.dp,
                )
                .weight(1f),
            style = MaterialTheme.typography.h6,
        )
        if (buttonText != null) {
            // The transparent background and the surrounding LocalContentColor make the button
            // read as plain text in the current content color, at a fixed 34 dp height.
            Button(
                onClick = onClick,
                modifier = Modifier.height(34.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = LocalContentColor.current
                ),
                content = {
                    Text(text = buttonText)
                },
            )
        }
    }
}
