/*
 * Modifier helpers for a gradient bar drawn behind content, clicks without press feedback,
 * long-press copying of text to the clipboard with a toast, and padding taken from system bar
 * heights. Most helpers chain onto the receiver with then, but topInsetPadding starts from a new
 * Modifier.
 */
@file:JvmName("ModifierKt")

package io.zalritec.stashapp.ui.compose.extension

import android.content.ClipData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.showToastMessage
import io.zalritec.stashapp.ui.compose.utils.getNavigationBarHeight
import io.zalritec.stashapp.ui.compose.utils.getStatusBarHeight
import kotlinx.coroutines.launch

internal fun Modifier.applyDrawModifier() = this.then(
    Modifier.drawBehind {
        // Drawn before the content so it sits underneath: a full-width, three-stop horizontal
        // gradient with a fixed 105 px height and 50 px corner radius.
        drawRoundRect(
            brush = Brush.horizontalGradient(
                colorStops = *arrayOf(
                    0.0f to Color(0xFF62EBE5),
                    0.5f to Color(0xFF2B90CF),
                    1f to Color(0xFF6756DA),
                ),
            ),
            topLeft = Offset(0f, 0f),
            size = Size(width = size.width, height = 105f),
            cornerRadius = CornerRadius(50f, 50f),
        )
    },
)

/**
 * A null indication removes visual press feedback, and a new interaction source is made on each
 * call because this function cannot remember one.
 */
internal fun Modifier.clickableNoIndication(
    onClick: () -> Unit,
) = this.clickable(
    interactionSource = MutableInteractionSource(),
    indication = null,
    onClick = onClick,
)

internal fun Modifier.composedModifier() = this.composed(factory = {
    Modifier
})

/**
 * pointerInput is keyed on Unit, so the gesture detector is set up once rather than restarting on
 * recomposition.
 */
@Composable
internal fun Modifier.longPressCopy(text: String): Modifier {
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    return this.then(
        Modifier.pointerInput(Unit) {
            detectTapGestures(
                onLongPress = {
                    scope.launch {
                        // setClipEntry suspends, so it runs in the remembered scope, and the toast
                        // showing the copied text appears only after the clip is set.
                        clipboard.setClipEntry(
                            ClipEntry(
                                clipData =
                                    ClipData.newPlainText(
                                        /* label = */ "Game name",
                                        /* text = */ text,
                                    ),
                            ),
                        )
                        context.showToastMessage(
                            context.getString(
                                R.string.copy_to_clipboard,
                                text,
                            ),
                        )
                    }
                },
            )
        },
    )
}

@Composable
internal fun Modifier.bottomInsetPadding(): Modifier {
    // The returned height is used as a dp value for the bottom padding.
    val navBarHeight = getNavigationBarHeight()
    return this.then(
        Modifier.padding(
            bottom = navBarHeight.dp,
        ),
    )
}

/**
 * Unlike bottomInsetPadding, this is not an extension and returns a new Modifier that the caller
 * must chain.
 */
@Composable
internal fun topInsetPadding(): Modifier {
    val statusBarHeight = getStatusBarHeight()
    return Modifier.padding(
        top = statusBarHeight.dp,
    )
}
