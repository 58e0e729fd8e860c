/*
 * Asks for confirmation before unfollowing, with the username in bold inside the message, and
 * passes confirm and dismiss unchanged to AlertBottomSheet.
 */
package io.zalritec.stashapp.ui.feed.users.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.components.AlertBottomSheet
import io.zalritec.stashapp.ui.compose.extension.addStyleToFirstMatch

@Composable
fun UnfollowConfirmationBottomSheet(
    username: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    AlertBottomSheet(
        title = AnnotatedString(stringResource(R.string.unfollow_confirm_title)),
        message = remember(username) {
            // Keyed on username, so the styled message is rebuilt only when the name changes.
            buildAnnotatedString {
                // context.getString is used here because the remember lambda is not composable, so
                // stringResource cannot be called inside it.
                val confirmMessage = context.getString(
                    R.string.unfollow_confirm_message_template,
                    username
                )
                append(confirmMessage)
                // The builder holds exactly confirmMessage at this point, so positions found in it
                // line up with the builder's text.
                addStyleToFirstMatch(
                    source = confirmMessage,
                    match = username,
                    spanStyle = SpanStyle(fontWeight = FontWeight.Bold)
                )
            }
        },
        heading = stringResource(R.string.unfollow_confirm_yes),
        caption = stringResource(R.string.unfollow_confirm_no),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        modifier = modifier,
    )
}
