/*
 * Wraps content in a Box whose drawing is recorded into a remembered GraphicsLayer and then drawn
 * from that layer, so the layer always holds the latest frame. When shouldCapture becomes true, an
 * effect turns the layer into a bitmap and passes it to the callback; if that throws, the
 * exception is reported and the callback gets null.
 */
package io.zalritec.stashapp.ui.compose.components

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger

@Composable
fun CaptureSnapshot(
    modifier: Modifier = Modifier,
    shouldCapture: Boolean,
    onCaptured: (Bitmap?) -> Unit,
    content: @Composable () -> Unit
) {
    val graphicsLayer = rememberGraphicsLayer()
    // The effect is keyed only on shouldCapture, so this keeps it calling the newest callback
    // without restarting.
    val currentOnCaptured by rememberUpdatedState(onCaptured)

    Box(
        modifier = modifier
            .drawWithContent {
                // Draw through the layer so its contents can be turned into a bitmap later.
                graphicsLayer.record {
                    this@drawWithContent.drawContent()
                }
                drawLayer(graphicsLayer)
            }
    ) {
        content()
    }

    // The effect restarts on every change of shouldCapture but only captures when the value is
    // true; staying true does not capture again.
    LaunchedEffect(shouldCapture) {
        if (!shouldCapture) return@LaunchedEffect
        try {
            val bitmap = graphicsLayer.toImageBitmap()
            currentOnCaptured(bitmap.asAndroidBitmap())
        } catch (e: Exception) {
            GlobalExceptionLogger.reportException(e)
            currentOnCaptured(null)
        }
    }
}
