/*
 * Converts epoch milliseconds to java.time values, either as a calendar date in UTC or as a date
 * and time in the device zone.
 */
package io.zalritec.stashapp.core.utils

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

object DateConvertUtils {
    /**
     * The zone is fixed to UTC, so the same millis give the same date on any device.
     */
    fun epochMillisToLocalDate(epochMillis: Long): LocalDate {
        return Instant
            .ofEpochMilli(epochMillis)
            .atZone(ZoneId.of("UTC"))
            .toLocalDate()
    }

    fun toLocalDate(epochMillis: Long): LocalDate = epochMillisToLocalDate(epochMillis)

    /**
     * Epoch milliseconds to the date and time in the device time zone.
     */
    fun parseDateTime(epochMillis: Long): LocalDateTime = Instant
        .ofEpochMilli(epochMillis)
        .atZone(ZoneId.systemDefault())
        .toLocalDateTime()
}

fun Long.epochMillisToLocalDate(): LocalDate = DateConvertUtils.epochMillisToLocalDate(this)
