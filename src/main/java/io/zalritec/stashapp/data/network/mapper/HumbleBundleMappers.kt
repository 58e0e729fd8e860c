/*
 * Turns a Humble Bundle API model into the domain bundle. It computes whole days left from the end
 * timestamp, formats prices as short strings and collapses duplicate items. A stamp title with no
 * matching HumbleStamp key becomes OTHER.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.data.network.model.HumbleBundleApiModel
import io.zalritec.stashapp.domain.model.store.HumbleBundle
import io.zalritec.stashapp.domain.model.store.HumbleStamp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun HumbleBundleApiModel.toHumbleBundle(): HumbleBundle {
    return HumbleBundle(
        bundleCode = bundleCode,
        title = title,
        description = detailDescription,
        url = url,
        imageUrl = imageUrl,
        logoUrl = logoUrl,
        stamp = HumbleStamp.entries.firstOrNull { it.key == stampTitle } ?: HumbleStamp.OTHER,
        leftDays = run {
            // The pattern has no zone field, so endDate is read as UTC. Input that does not fit
            // the pattern makes parse throw.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            val endMillis = format.parse(endDate)!!.time
            val currentDate = System.currentTimeMillis()
            val leftMillis = endMillis - currentDate
            // Integer division truncates toward zero. For example, 36 hours left gives 1, and an
            // end date 30 hours past gives -1.
            val leftDays = (leftMillis / (1000 * 60 * 60 * 24)).toInt()
            leftDays
        },
        allItemsPrice = allItemsPrice?.let { format(it) },
        bundleMaxPrice = bundleMaxPrice?.let { format(it) },
        items = items?.map {
            // distinct relies on ItemData equality. A null items list becomes an empty list.
            HumbleBundle.ItemData(
                name = it.name,
                imageUrl = it.imageUrl,
            )
        }?.distinct()?.toPersistentList() ?: persistentListOf(),
    )
}

fun format(data: HumbleBundleApiModel.PriceData): String {
    // USD is shown as "$", and any other currency code is prefixed as is with no space. Whole
    // amounts lose ".00", so 15.0 gives "$15" and 12.5 gives "$12.50".
    return (data.currency.takeIf { it != "USD" } ?: "$") +
        String.format(Locale.US, "%.2f", data.amount).replace(".00", "")
}
