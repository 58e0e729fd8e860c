/*
 * Holds an image URL with optional pixel dimensions and writes itself to a Parcel, with each
 * nullable dimension preceded by a presence flag. A nested parceler with one shared instance
 * handles persistent lists of images for models that embed them.
 */
package io.zalritec.stashapp.domain.model

import android.os.Parcel
import android.os.Parcelable
import io.zalritec.stashapp.core.utils.parceler.BasePersistentListParceler
import kotlin.reflect.KClass

data class Image(
    val height: Int?,
    val width: Int?,
    val url: String,
) : Parcelable {

    class PersistentListParceler(reference: KClass<Image>) : BasePersistentListParceler<Image>(reference) {

        companion object {
            /**
             * Single shared instance, so code that writes a list and code that reads it back go
             * through the same parceler.
             */
            val instance: PersistentListParceler = PersistentListParceler(Image::class)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable dimension is preceded by a presence flag.
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
        if (width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(width)
        }
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(
                height = if (parcel.readInt() == 0) null else parcel.readInt(),
                width = if (parcel.readInt() == 0) null else parcel.readInt(),
                url = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
