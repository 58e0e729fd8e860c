/*
 * Bolds a leading @-mention in text-field input. When the text starts with "@" followed by the
 * given login, that prefix is drawn bold and the rest is left unchanged. Otherwise, or with a null
 * login, the text passes through untouched.
 */
package io.zalritec.stashapp.ui.review.comments

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class MentionVisualTransformation(
    private val mention: String?
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text
        // The identity offset mapping is valid because only styling changes: the shown text has
        // exactly the original characters, so cursor and selection offsets map one to one.
        val offsetMapping = OffsetMapping.Identity

        if (mention == null) return TransformedText(text, offsetMapping)

        val mentionLabel = "@$mention"

        // The match is a case-sensitive prefix test. With mention "user1", "@user1 thanks" gets
        // its first six characters in bold, while "thanks @user1" is left plain.
        return if (originalText.startsWith(mentionLabel)) {
            val newText = buildAnnotatedString {
                pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                append(mentionLabel)
                pop()
                append(originalText.substring(mentionLabel.length))
            }
            TransformedText(newText, offsetMapping)
        } else {
            TransformedText(text, offsetMapping)
        }
    }
}
