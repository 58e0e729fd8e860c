/*
 * Represents a span of years by its start and end year and gives it a parceler for PersistentList
 * fields. Equality and hashing depend only on the two years, and the text form collapses a
 * one-year span to a single number.
 */
package io.zalritec.stashapp.domain.model.filter

import android.annotation.SuppressLint
import android.os.Parcelable
import io.zalritec.stashapp.core.utils.parceler.BasePersistentListParceler
import java.util.Calendar
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReleasePeriod(val startYear: Int, val endYear: Int) : Parcelable {

    @SuppressLint("ParcelCreator")
    object PersistentListParceler : BasePersistentListParceler<ReleasePeriod>(ReleasePeriod::class)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReleasePeriod) return false

        if (startYear != other.startYear) return false
        if (endYear != other.endYear) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startYear.hashCode()
        result = 31 * result + endYear.hashCode()
        return result
    }

    override fun toString(): String {
        // For example, (2001, 2001) prints "2001" and (1990, 1999) prints "1990-1999".
        return if (startYear == endYear) {
            startYear.toString()
        } else {
            "$startYear-$endYear"
        }
    }

    companion object {
        /**
         * Read once when the companion is first initialized, so it keeps that year for the life of
         * the process.
         */
        val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    }
}
