/*
 * Draws a confirmation sheet: a primary-colored Surface holding a drag handle, an optional
 * centered title, the message and two equal-width action buttons. The String overload only wraps
 * its texts in AnnotatedString and delegates to the AnnotatedString overload, which hands
 * everything to the private content composable. The `visible` flag is forwarded as isOutlined and
 * only chooses which color preset the secondary button gets; heading labels the primary action and
 * caption the secondary one.
 */
package io.zalritec.stashapp.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding

/**
 * The AnnotatedString form requires a modifier and accepts a null title, in which case no title
 * text is drawn at all.
 */
@Composable
fun AlertBottomSheet(
    title: AnnotatedString?,
    message: AnnotatedString,
    heading: String,
    caption: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
    visible: Boolean = true,
) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colors.primary,
        content = {
            ConfirmDialogContent(
                title = title,
                body = message,
                primaryLabel = heading,
                onPrimaryClick = onConfirm,
                isOutlined = visible,
                secondaryLabel = caption,
                onSecondaryClick = onDismiss,
            )
        }
    )

}

@Composable
fun AlertBottomSheet(
    title: String,
    message: String,
    heading: String,
    caption: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
) {
    // Plain strings are wrapped before delegating, so through this overload the title is never
    // null and always shows.
    AlertBottomSheet(
        modifier = modifier,
        title = AnnotatedString(title),
        message = AnnotatedString(message),
        heading = heading,
        caption = caption,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        visible = visible,
    )
}

/**
 * The sheet body: a drag handle, the centered title and message, and the two actions side by side.
 * isOutlined picks the secondary action's colors.
 */
@Composable
private fun ConfirmDialogContent(
    title: AnnotatedString?,
    body: AnnotatedString,
    primaryLabel: String,
    onPrimaryClick: () -> Unit,
    isOutlined: Boolean,
    secondaryLabel: String,
    onSecondaryClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The handle is centered across the full-width column with a 10dp gap above it.
        DraggableLine(Modifier.align(Alignment.CenterHorizontally).padding(top = 10.dp))
        // Title and message share one modifier so both get the same full width, 24dp side inset
        // and 16dp gap above.
        val textModifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(top = 16.dp)
        // With a null title the message sits directly under the handle, still 16dp below it.
        title?.let {
            Text(text = it, modifier = textModifier, textAlign = TextAlign.Center, style = MaterialTheme.typography.h5)
        }
        Text(
            text = body,
            modifier = textModifier,
            color = LocalExtraColors.current.secondaryElement,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
        // The button row gets 16dp side inset, 16dp above, 24dp below, and then the bottom inset
        // padding on top of that.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 16.dp, bottom = 24.dp)
                .bottomInsetPadding(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Both buttons take weight 1f, so they split the row width left after the 12dp gap
            // equally.
            PrimaryButton(text = primaryLabel, onClick = onPrimaryClick, modifier = Modifier.weight(1f))
            // isOutlined true gives the secondary-background preset, false gives the
            // onSurface-background preset; only colors change here.
            AppButton(
                text = secondaryLabel,
                onClick = onSecondaryClick,
                modifier = Modifier.weight(1f),
                colors = if (isOutlined) AppButtonDefaults.defaultButtonColors() else AppButtonDefaults.disabledButtonColors()
            )
        }
    }
}
