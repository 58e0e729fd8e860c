/*
 * Formats java.util.Date values as text with SimpleDateFormat or a given DateFormat, in the device
 * zone or in UTC.
 */
@file:JvmName("DateKt")

package io.zalritec.stashapp.core.utils.extentions

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

inline fun Date.formatDateTime(): String {
    // A new formatter per call: day, short month, year, then 24-hour time.
    return SimpleDateFormat("d MMM yyyy HH:mm", Locale.getDefault()).run {
        timeZone = TimeZone.getDefault()
        format(this@formatDateTime)
    }
}

inline fun Date.formatDateUtc(
    format: DateFormat = DateFormat.getDateInstance(DateFormat.LONG)
): String {
    return format.run {
        // Sets the zone on the passed format itself, so a caller's own DateFormat stays switched
        // to UTC afterwards.
        timeZone = TimeZone.getTimeZone("UTC")
        format(this@formatDateUtc)
    }
}

/**
 * Formats with the pattern in the device locale, in the device time zone or else in UTC.
 */
fun Date.format(pattern: String, localTimeZone: Boolean): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).run {
        timeZone = if (localTimeZone) TimeZone.getDefault() else TimeZone.getTimeZone("UTC")
        format(this@format)
    }
}
