package io.zalritec.stashapp.core.utils.extentions

import java.util.Locale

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
