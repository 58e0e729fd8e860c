/*
 * Carries one comment with its text, date, author and optional parent comment id, plus whether it
 * belongs to the current user. It implements Parcelable by hand, so Android can pass it between
 * components as a flat stream of fields.
 */
package io.zalritec.stashapp.domain.model.comment

import android.os.Parcel
import android.os.Parcelable
import io.zalritec.stashapp.domain.model.user.User
import java.util.Date

data class Comment(
    val id: String,
    val text: String,
    val date: Date,
    val user: User,
    val parentCommentId: String?,
    val isMyComment: Boolean,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * breaks decoding.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        User.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        parcel.writeSerializable(date)
        // Writes the user inline rather than as a parcelable reference, so the constructor reads
        // it back directly through User.CREATOR.
        user.writeToParcel(parcel, flags)
        parcel.writeString(parentCommentId)
        // Stores the flag as 1 or 0, and the constructor treats any non-zero value as true.
        parcel.writeInt(if (isMyComment) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
            override fun createFromParcel(parcel: Parcel): Comment = Comment(parcel)

            override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
        }
    }
}
