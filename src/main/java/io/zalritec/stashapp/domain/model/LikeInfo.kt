/*
 * Holds a like count and a liked flag, written to a Parcel as two ints in a fixed order that
 * createFromParcel reads back in the same order.
 */
package io.zalritec.stashapp.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LikeInfo(
    val likesCount: Int,
    val liked: Boolean,
) : Parcelable {

    /**
     * isLiked and count are read-only aliases of liked and likesCount.
     */
    val isLiked: Boolean get() = liked
    val count: Int get() = likesCount

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(likesCount)
        dest.writeInt(if (liked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LikeInfo> {
        override fun createFromParcel(parcel: Parcel): LikeInfo {
            return LikeInfo(
                likesCount = parcel.readInt(),
                liked = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LikeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
