package io.zalritec.stashapp.ui.compose.extension

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * Applies a SpanStyle to the first occurrence of a specified substring within the AnnotatedString.Builder.
 *
 * @param source The complete string where the substring is searched.
 * @param match The exact substring to locate.
 * @param spanStyle The SpanStyle to apply to the matched substring.
 */
@Suppress("FunctionName")
internal fun AnnotatedString.Builder.addStyleToFirstMatch(
    source: String,
    match: String,
    spanStyle: SpanStyle,
) = applyToFirstMatch(source, match) { start, end ->
    addStyle(style = spanStyle, start = start, end = end)
}

/**
 * Identifies the first occurrence of the specified substring within the source string and applies a function
 * to the range of indices where this substring appears.
 *
 * @param source The full string to be searched through.
 * @param match The specific substring to find within the source string.
 * @param action The function to apply to the resulting range of indices.
 *               It takes the starting index and one past the ending index of the first substring occurrence.
 */
@Suppress("FunctionName")
internal inline fun AnnotatedString.Builder.applyToFirstMatch(
    source: String,
    match: String,
    crossinline action: AnnotatedString.Builder.(start: Int, end: Int) -> Unit,
) {
    // The search is case-sensitive and starts at index 0, so only the first occurrence gets the
    // action and later repeats are left alone.
    val startIndex = source.indexOf(string = match, startIndex = 0, ignoreCase = false)
    // indexOf gives -1 when match is absent, so the action is skipped and the builder stays
    // unchanged.
    if (startIndex >= 0) {
        // The end index is exclusive. For "Hello world" with "world", start is 6 and end is 11.
        // The indices are positions in source, so the builder's text must hold source at the same
        // offsets.
        val endIndex = startIndex + match.length
        action(this, startIndex, endIndex)
    }
}
