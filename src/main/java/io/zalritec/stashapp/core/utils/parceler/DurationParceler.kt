/*
 * Parcels a nullable Duration as its string form and parses it back, giving null for a null value,
 * an unparsable string or an empty parcel.
 */
package io.zalritec.stashapp.core.utils.parceler

import android.os.Parcel
import kotlin.time.Duration
import kotlinx.parcelize.Parceler

class DurationParceler : Parceler<Duration?> {
    override fun create(parcel: Parcel): Duration? {
        return if (parcel.dataSize() > 0) {
            parcel.readString()?.let { Duration.parseOrNull(it) }
        } else {
            null
        }
    }

    override fun Duration?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.toString())
    }
}
