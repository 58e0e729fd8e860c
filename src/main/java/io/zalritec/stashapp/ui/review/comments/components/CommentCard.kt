/*
 * Draws one comment as an avatar beside a rounded bubble holding the text and its formatted time,
 * optionally prefixed by a clickable, bold @login of the comment it answers. A long press on the
 * bubble gives haptic feedback and opens a dropdown. The dropdown's items depend on whether the
 * comment is the viewer's own and whether the viewer wrote the review, and the chosen item is
 * routed to the matching reply, remove or report callback.
 */
package io.zalritec.stashapp.ui.review.comments.components

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.core.utils.extentions.formatDateTime
import io.zalritec.stashapp.domain.model.comment.Comment
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.UserAvatar
import io.zalritec.stashapp.ui.compose.components.dropdown.StashDropdownMenu
import kotlinx.collections.immutable.persistentListOf

@Composable
fun CommentCard(
    comment: Comment,
    replyComment: Comment?,
    isReviewAuthor: Boolean,
    onUserClick: (User) -> Unit,
    onReply: () -> Unit,
    onRemove: () -> Unit,
    onReport: () -> Unit,
    modifier: Modifier = Modifier
) {
    val user = comment.user
    val date = comment.date
    val text = comment.text
    // Controls the long-press dropdown: a long press sets it and onDismiss clears it.
    var expanded by remember { mutableStateOf(false) }
    // The list is keyed on the comment and isReviewAuthor, so a change to either rebuilds
    // it. Your own comments can only be removed. A review author can also remove other people's
    // comments. Everyone else can reply or report.
    val menuItems = remember(comment, isReviewAuthor) {
        when {
            comment.isMyComment -> persistentListOf(MenuItem.Remove)
            isReviewAuthor -> persistentListOf(
                MenuItem.Reply,
                MenuItem.Remove,
                MenuItem.Report,
            )
            else -> persistentListOf(
                MenuItem.Reply,
                MenuItem.Report,
            )
        }
    }
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        // Tapping the avatar reports the comment's own author, while the @ prefix in the text
        // reports the author of the comment being answered.
        UserAvatar(
            fullName = user.fullName,
            imageUrl = user.imageUrl,
            isPaid = user.isPaid,
            modifier = Modifier.size(40.dp),
            onClick = { onUserClick(user) },
        )
        Spacer(modifier = Modifier.width(16.dp))
        Box {
            val view = LocalView.current
            // combinedClickable needs an onClick, so a no-op is given and only the long press
            // acts. The clip comes before the clickable, so the press ripple stays inside the
            // rounded shape.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.colors.surface,
                        shape = MaterialTheme.shapes.medium,
                    )
                    .clip(MaterialTheme.shapes.medium)
                    .combinedClickable(
                        onLongClick = {
                            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                            expanded = true
                        },
                        onClick = {}
                    )
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = buildAnnotatedString {
                        // When there is a comment being answered, "@login " is pushed as a
                        // clickable link annotation, styled bold in the primary colour. pop() then
                        // closes the link, so the comment text appended after it is not clickable.
                        replyComment?.let {
                            pushLink(
                                LinkAnnotation.Clickable(
                                    tag = "username",
                                    linkInteractionListener = {
                                        onUserClick(replyComment.user)
                                    }
                                )
                            )
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colors.primary,
                                    fontWeight = FontWeight.Bold,
                                )
                            ) {
                                append("@${it.user.login} ")
                            }
                            pop()
                        }
                        append(text)
                    },
                    style = MaterialTheme.typography.body1,
                    color = LocalExtraColors.current.primaryElement,
                )
                // The formatting is remembered against the date, so it is not redone on every
                // recomposition.
                Text(
                    text = remember(date) { date.formatDateTime() },
                    style = MaterialTheme.typography.caption,
                    color = LocalExtraColors.current.secondaryElement,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
            // The dropdown sits in the same Box as the bubble, so it is anchored to it.
            // onItemSelected casts each item back to MenuItem, which holds because menuItems
            // contains only MenuItem values.
            StashDropdownMenu(
                items = menuItems,
                onItemSelected = { item ->
                    when (item as MenuItem) {
                        MenuItem.Reply -> onReply()
                        MenuItem.Remove -> onRemove()
                        MenuItem.Report -> onReport()
                    }
                },
                onDismiss = { expanded = false },
                enabled = expanded
            )
        }
    }
}
