/*
 * Maps an API event to the domain Event, turning its epoch-second start and end times into local
 * date-times.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.data.network.model.EventApiModel
import io.zalritec.stashapp.domain.model.Event
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

fun EventApiModel.toEvent() = with(this) {
    // Times are read in the device's current default zone, so one event shows different wall-clock
    // values in different zones.
    Event(
        id = id,
        slug = slug,
        title = title,
        description = description,
        gamesCount = gamesCount,
        liveStreamUrl = liveStreamUrl,
        startTime = LocalDateTime.ofInstant(
            Instant.ofEpochSecond(startTime),
            ZoneId.systemDefault()
        ),
        endTime = LocalDateTime.ofInstant(
            Instant.ofEpochSecond(endTime),
            ZoneId.systemDefault()
        ),
        cover = cover?.toImage()
    )
}
