/*
 * Wraps a float score, derives a RatingEnum level from it and formats the score for display.
 */
package io.zalritec.stashapp.domain.model.review

import android.os.Parcelable
import io.zalritec.stashapp.core.utils.extentions.roundToOneDecimal
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class Rating(val value: Float) : Parcelable {

    /**
     * The level is matched on the truncated value, so 3.7 maps to the entry with value 3, and no
     * match gives NOTHING.
     */
    val level = RatingEnum.entries.firstOrNull { it.value == value.toInt() }
        ?: RatingEnum.NOTHING

    fun isRated(): Boolean {
        return level != RatingEnum.NOTHING
    }

    override fun toString(): String {
        if (value == 0f) return "-"
        val raw = "%.1f".format(Locale.US, value.roundToOneDecimal())
        return if (raw.endsWith(".0")) raw.substringBefore(".") else raw
    }
}
