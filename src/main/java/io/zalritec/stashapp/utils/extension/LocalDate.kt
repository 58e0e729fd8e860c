package io.zalritec.stashapp.utils.extension

import android.content.Context
import io.zalritec.stashapp.domain.model.game.DateCategory
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Only as much of the date as its category knows, e.g. "March 2024" or "Q1 2024", in the app's
 * locale; a date still to be decided shows its key, "TBD".
 */
fun formatLocalDate(date: LocalDate, context: Context, precision: DateCategory): String {
    if (precision.format.isEmpty()) return precision.key
    val locale = context.resources.configuration.locales[0]
    return date.format(DateTimeFormatter.ofPattern(precision.format, locale))
}

/**
 * formatLocalDate for a release date that may be missing: no date gives "", no category the full
 * date.
 */
fun LocalDate?.toDisplayString(context: Context, category: DateCategory?): String =
    this?.let { formatLocalDate(it, context, category ?: DateCategory.DATE) }.orEmpty()
