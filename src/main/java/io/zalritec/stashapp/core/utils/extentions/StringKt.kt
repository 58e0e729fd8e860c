@file:JvmName("StringKt")

package io.zalritec.stashapp.core.utils.extentions

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.util.Locale
import kotlin.math.abs

/**
 * Keeps only ASCII 0-9, so "+1 (23) 4" becomes "1234".
 */
fun String.filterDigits(): String {
    return this.replace(Regex("[^0-9]"), "")
}

/**
 * Only '\n' is removed, and '\r' is kept.
 */
fun String.removeNewlines(): String {
    val sb = StringBuilder()
    for (i in this.indices) {
        val c = this[i]
        if (c != '\n') {
            sb.append(c)
        }
    }
    return sb.toString()
}

fun String.capitalize(locale: Locale): String {
    return this.replaceFirstChar {
        // Only a lowercase first character changes. Other strings come back as they were.
        if (it.isLowerCase()) it.titlecase(locale) else it.toString()
    }
}

/**
 * capitalize in the device locale.
 */
fun String.capitalized(): String = capitalize(Locale.getDefault())

/**
 * A view id made from a key: the same key always gives the same positive id.
 */
fun String.toIntId(): Int = abs(hashCode())

/**
 * Reads the text as HTML, so markup such as <b> in a string resource is shown styled.
 */
fun String.getFormattedString(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun String.formatText(): Spanned = getFormattedString()
