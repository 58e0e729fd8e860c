/*
 * Trims a string at its first " (", so "Gold (Monthly)" becomes "Gold".
 */
package io.zalritec.stashapp.billing.mapper

fun String.stripParenSuffix(): String {
    val start = indexOf(" (")
    return if (start == -1) this else removeRange(start, length)
}
