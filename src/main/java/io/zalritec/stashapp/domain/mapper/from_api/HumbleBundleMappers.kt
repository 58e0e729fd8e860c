/*
 * Maps a Humble Bundle API record to the domain HumbleBundle, copying most fields directly but
 * resolving the stamp through HumbleStamp.fromValue and turning the end date into days remaining.
 */
package io.zalritec.stashapp.domain.mapper.from_api

import io.zalritec.stashapp.data.network.model.HumbleBundleApiModel
import io.zalritec.stashapp.domain.model.store.HumbleBundle
import io.zalritec.stashapp.domain.model.store.HumbleStamp
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

private fun daysUntil(endDate: String): Int {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    format.timeZone = TimeZone.getTimeZone("UTC")

    val endTime = format.parse(endDate).time
    val diff = endTime - System.currentTimeMillis()

    // The day count truncates toward zero, so 36 hours left gives 1, and a date already past gives
    // zero or less.
    return TimeUnit.MILLISECONDS.toDays(diff).toInt()
}

fun HumbleBundleApiModel.toHumbleBundle() = HumbleBundle(
    id = id,
    title = title,
    url = url,
    imageUrl = image,
    description = description,
    price = price,
    stamp = HumbleStamp.fromValue(stamp),
    daysToEnd = daysUntil(endDate),
)
