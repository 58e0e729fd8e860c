/*
 * Extracts hour and minute parts, null when zero, and formats durations as hours plus leftover
 * minutes.
 */
package io.zalritec.stashapp.utils.extension

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun Duration.getHoursComponent() =
    this.inWholeHours.let { if (it > 0) it.toInt() else null }

fun Duration.getMinutesComponent() =
    this.inWholeMinutes.let { m -> if (m % 60 > 0) (m % 60).toInt() else null }

// Formats as whole hours followed by the leftover minutes, if any.
fun Duration.formatDuration(): String {
    val minutes = inWholeMinutes % 60
    val minutesStr = if (minutes != 0L) " " + minutes.toDuration(DurationUnit.MINUTES).toString(DurationUnit.MINUTES) else ""
    // Example: 150 minutes leaves 30, hours part 2h, giving "2h 30m"; 45 minutes gives "0h 45m".
    val hoursStr = this.minus(minutes.toDuration(DurationUnit.MINUTES)).toString(DurationUnit.HOURS)
    return hoursStr + minutesStr
}
