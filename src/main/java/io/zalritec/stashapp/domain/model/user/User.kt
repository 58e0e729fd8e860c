/*
 * Holds a user's profile data and presents it through the ProfileData interface by mapping each
 * interface property onto one of its own fields. It can be passed between Android components as a
 * Parcelable: writeToParcel writes every constructor field in declaration order, and the private
 * Parcel constructor reads them back in that same order, so the two lists must change together.
 * Booleans travel as 1 or 0 ints, and the nullable date travels as a Serializable. A companion
 * factory builds users filled with random counts.
 */
package io.zalritec.stashapp.domain.model.user

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

data class User(
    override val id: Long,
    override val login: String,
    override val fullName: String,
    override val imageUrl: String?,
    override val backgroundUrl: String?,
    override val isClosed: Boolean,
    override val isPaid: Boolean,
    override val bio: String,
    val isBot: Boolean,
    val archivedCount: Int,
    val playingCount: Int,
    val ownedCount: Int,
    val beatenCount: Int,
    val wantCount: Int,
    val pointsCount: Int,
    val level: Int,
    val followingDate: LocalDateTime?,
    val following: Boolean,
    val followersCount: Int,
    val followingCount: Int,
    val isBlocked: Boolean
) : ProfileData, Parcelable {
    /**
     * Each ProfileData property is answered from an existing field rather than stored twice, so
     * copy() with a changed field also changes the mapped value.
     */
    override val isVerified: Boolean get() = isPaid
    override val username: String get() = login
    override val avatarUrl: String? get() = imageUrl
    override val displayName: String? get() = fullName
    override val country: String get() = bio
    /**
     * Built once when the object is constructed, not on each read; copy() runs the constructor
     * again, so a changed count yields a new Statistic.
     */
    override val statistic = ProfileData.Statistic(
        archivedCount = archivedCount,
        playingCount = playingCount,
        wantCount = wantCount,
        ownedCount = ownedCount,
        beatenCount = beatenCount,
        pointsCount = pointsCount,
        level = level,
        followersCount = followersCount,
        followingCount = followingCount,
    )

    /**
     * Reads must follow writeToParcel's order exactly, or every later field gets the wrong value;
     * the !! reads throw if a non-null String field was written as null.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        login = parcel.readString()!!,
        fullName = parcel.readString()!!,
        imageUrl = parcel.readString(),
        backgroundUrl = parcel.readString(),
        isClosed = parcel.readInt() != 0,
        isPaid = parcel.readInt() != 0,
        bio = parcel.readString()!!,
        isBot = parcel.readInt() != 0,
        archivedCount = parcel.readInt(),
        playingCount = parcel.readInt(),
        ownedCount = parcel.readInt(),
        beatenCount = parcel.readInt(),
        wantCount = parcel.readInt(),
        pointsCount = parcel.readInt(),
        level = parcel.readInt(),
        followingDate = parcel.readSerializable() as LocalDateTime?,
        following = parcel.readInt() != 0,
        followersCount = parcel.readInt(),
        followingCount = parcel.readInt(),
        isBlocked = parcel.readInt() != 0
    )

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel) = User(parcel)
        // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
        // array unmarshalling.
        override fun newArray(size: Int) = arrayOfNulls<User?>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(login)
            writeString(fullName)
            writeString(imageUrl)
            writeString(backgroundUrl)
            writeInt(if (isClosed) 1 else 0)
            writeInt(if (isPaid) 1 else 0)
            writeString(bio)
            writeInt(if (isBot) 1 else 0)
            writeInt(archivedCount)
            writeInt(playingCount)
            writeInt(ownedCount)
            writeInt(beatenCount)
            writeInt(wantCount)
            writeInt(pointsCount)
            writeInt(level)
            // Written with writeSerializable so a null date survives and is read back as null.
            writeSerializable(followingDate)
            writeInt(if (following) 1 else 0)
            writeInt(followersCount)
            writeInt(followingCount)
            writeInt(if (isBlocked) 1 else 0)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()

        fun createRandom(): User {
            // Both bounds are inclusive, so ids run from 0 to 1000; an id of 42 gives login
            // "user_login_42" and full name "Full Name 42".
            val userId = (0L..1000L).random()
            return User(
                id = userId,
                login = "user_login_$userId",
                fullName = "Full Name $userId",
                imageUrl = null,
                backgroundUrl = null,
                isClosed = false,
                isPaid = true,
                bio = "",
                isBot = false,
                archivedCount = (0..1000).random(),
                playingCount = (0..15).random(),
                ownedCount = (0..300).random(),
                beatenCount = (0..300).random(),
                wantCount = (0..300).random(),
                pointsCount = (0..9000).random(),
                level = (0..1000).random(),
                followingDate = null,
                following = false,
                followersCount = (0..200).random(),
                followingCount = (0..100).random(),
                isBlocked = false
            )
        }
    }
}
