/*
 * Reads spans of a chosen type out of a SpannableString, and makes one substring of a TextView
 * clickable with a tap callback.
 */
@file:JvmName("SpannableStringKt")

package io.zalritec.stashapp.core.utils.extentions

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Returns every span of type T from fromIndex to the end; an empty string or no match gives an
 * empty list.
 */
inline operator fun <reified T : Any> SpannableString.get(
    fromIndex: Int = 0,
    ignoreCase: Boolean = true,
): List<T?> {
    if (this.isNullOrEmpty()) return listOf()
    val spans = getSpans(fromIndex, length, T::class.java)
    return if (spans.isNullOrEmpty()) listOf() else spans.toList()
}

fun TextView.setClickSpan(
    fullText: CharSequence?,
    partToClickText: String?,
    callback: () -> Unit
) {
    if (!fullText.isNullOrEmpty() && !partToClickText.isNullOrEmpty()) {

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                callback()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val spannableString = SpannableString(fullText)
        // Only the first occurrence is made clickable; if the part is absent, the text is still
        // set but has no span.
        val startIndex = fullText.indexOf(partToClickText)
        if (startIndex >= 0) spannableString.setSpan(
            clickableSpan,
            startIndex,
            startIndex + partToClickText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = spannableString
        // Without this movement method, taps on a ClickableSpan in a TextView do not reach
        // onClick.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
