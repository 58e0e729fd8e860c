/*
 * Describes a store bundle with its links, stamp, remaining days, optional prices and immutable
 * item list. It also turns the remaining days into localized text.
 */
package io.zalritec.stashapp.domain.model.store

import android.content.Context
import io.zalritec.stashapp.R
import kotlinx.collections.immutable.ImmutableList

data class HumbleBundle(
    val bundleCode: String,
    val title: String,
    val description: String,
    val url: String,
    val imageUrl: String,
    val logoUrl: String,
    val stamp: HumbleStamp,
    val leftDays: Int,
    val allItemsPrice: String?,
    val bundleMaxPrice: String?,
    val items: ImmutableList<ItemData>
) {

    data class ItemData(
        val name: String,
        val imageUrl: String?
    )

    fun formatLeftDays(context: Context): String {
        /**
         * Zero or negative days use the less-than-a-day string. Otherwise leftDays picks the
         * plural form and fills it in, so 3 gives the three-days text.
         */
        return if (leftDays < 1) {
            context.getString(R.string.left_time_less_than_day)
        } else {
            context.resources.getQuantityString(R.plurals.left_days_without_time, leftDays, leftDays)
        }
    }
}
