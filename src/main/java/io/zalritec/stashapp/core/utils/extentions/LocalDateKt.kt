@file:JvmName("LocalDateKt")

package io.zalritec.stashapp.core.utils.extentions

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Formats with the pattern in the device locale, e.g. "d\nMMM" gives "5\nMar".
 */
fun LocalDate.toFormattedString(pattern: String): String =
    format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
