package io.zalritec.stashapp.utils

import android.content.Context
import io.zalritec.stashapp.domain.model.Event
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The event's start and end dates in the device locale, e.g. "Mar 5, 2024 – Mar 12, 2024".
 */
fun Event.formatEventDate(context: Context): String {
    val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        .withLocale(context.resources.configuration.locales[0])
    return "${startTime.format(formatter)} – ${endTime.format(formatter)}"
}
