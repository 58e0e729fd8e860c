/*
 * Stores a LocalDate as the epoch milliseconds of that day's UTC midnight.
 */
package io.zalritec.stashapp.core.data.data_store

import io.zalritec.stashapp.core.utils.epochMillisToLocalDate
import java.time.LocalDate
import java.time.ZoneOffset

internal class LocalDateToLongMapper : DataStoreMapper<Long, LocalDate> {
    override fun encode(o: Long): LocalDate = o.epochMillisToLocalDate()
    /**
     * The result is always a whole multiple of 86400000, one day in milliseconds.
     */
    override fun decode(o: LocalDate): Long = o
        .atStartOfDay(ZoneOffset.UTC)
        .toInstant()
        .toEpochMilli()
}
