package io.zalritec.stashapp.ui.compose.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import unnamed.ConfirmDialogContent

/**
 * Title may be null. heading labels the confirm action and caption labels the dismiss action.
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
    // Plain strings become unstyled AnnotatedStrings, so the title passed on is never null.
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
