/*
 * Represents a scheduled event with a start and end time and an optional cover, and can be passed
 * between Android components as a Parcelable. writeToParcel and createFromParcel mirror each other
 * field by field, with the cover guarded by an int presence flag.
 */
package io.zalritec.stashapp.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

data class Event(
    val id: Long,
    val slug: String,
    val title: String,
    val description: String?,
    val gamesCount: Int,
    val liveStreamUrl: String?,
    val startTime: LocalDateTime,
    val endTime: LocalDateTime,
    val cover: Image?,
) : Parcelable {

    /**
     * Computed once at construction, using the default locale at that moment. It is not parceled
     * but is recomputed when createFromParcel builds a new Event. Because it is declared in the
     * body, it takes no part in equals.
     */
    val formattedStartTime = startTime.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(slug)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(gamesCount)
        dest.writeString(liveStreamUrl)
        // LocalDateTime values are written as Serializable objects and cast back on read, so both
        // times must be read in this same order.
        dest.writeSerializable(startTime)
        dest.writeSerializable(endTime)
        // A presence flag precedes the optional cover.
        if (cover == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cover.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            return Event(
                id = parcel.readLong(),
                slug = parcel.readString()!!,
                title = parcel.readString()!!,
                description = parcel.readString(),
                gamesCount = parcel.readInt(),
                liveStreamUrl = parcel.readString(),
                startTime = parcel.readSerializable() as LocalDateTime,
                endTime = parcel.readSerializable() as LocalDateTime,
                cover = if (parcel.readInt() == 0) {
                    null
                } else {
                    Image.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }
}
