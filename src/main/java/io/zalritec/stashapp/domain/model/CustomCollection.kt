/*
 * Models a user-made game collection as an immutable value that can be passed between Android
 * components through a Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order and encodings. Nested LikeInfo and the Image list parceler each read and write their own
 * slice of the stream in between. The companion also builds sample instances for UI previews.
 */
package io.zalritec.stashapp.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import java.time.LocalDateTime

data class CustomCollection(
    val id: Long,
    val title: String,
    val slug: String,
    val userId: Long,
    val userLogin: String,
    val description: String?,
    val gamesCount: Int,
    val isPublic: Boolean,
    val colorHex: String?,
    val imgUrl: String?,
    val likeInfo: LikeInfo,
    val creationDate: LocalDateTime,
    val previewCovers: PersistentList<Image>,
) : Parcelable {

    /**
     * Read-only alias that always returns id.
     */
    val collectionId: Long get() = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(slug)
        dest.writeLong(userId)
        dest.writeString(userLogin)
        dest.writeString(description)
        dest.writeInt(gamesCount)
        // Booleans are stored as ints, and the reader treats any nonzero value as true, so 1
        // becomes true and 0 becomes false.
        dest.writeInt(if (isPublic) 1 else 0)
        dest.writeString(colorHex)
        dest.writeString(imgUrl)
        // LikeInfo is written inline with no presence flag, which works only because likeInfo is
        // non-null; the reader calls LikeInfo.createFromParcel at the same point in the stream.
        likeInfo.writeToParcel(dest, flags)
        dest.writeSerializable(creationDate)
        // The shared Image list parceler writes the covers, and the reader uses the same instance
        // so both sides agree on the list's layout.
        with(Image.PersistentListParceler.instance) { previewCovers.write(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<CustomCollection> {
        override fun createFromParcel(parcel: Parcel): CustomCollection {
            // Fields are read in exactly the order writeToParcel wrote them. title, slug,
            // userLogin and previewCovers are asserted non-null, so a parcel with a different
            // layout throws instead of producing a partial object.
            return CustomCollection(
                id = parcel.readLong(),
                title = parcel.readString()!!,
                slug = parcel.readString()!!,
                userId = parcel.readLong(),
                userLogin = parcel.readString()!!,
                description = parcel.readString(),
                gamesCount = parcel.readInt(),
                isPublic = parcel.readInt() != 0,
                colorHex = parcel.readString(),
                imgUrl = parcel.readString(),
                likeInfo = LikeInfo.createFromParcel(parcel),
                creationDate = parcel.readSerializable() as LocalDateTime,
                previewCovers = Image.PersistentListParceler.instance.create(parcel)!!,
            )
        }

        override fun newArray(size: Int): Array<CustomCollection?> {
            return arrayOfNulls(size)
        }

        // Sample data for UI previews.
        fun createPreview(
            title: String = "My supper custom collection",
            description: String = "Supper collection description",
            gamesCount: Int = 24,
            imgUrl: String? = null,
        ): CustomCollection {
            return CustomCollection(
                id = 0,
                title = title,
                slug = "",
                userId = 0,
                userLogin = "User1",
                creationDate = LocalDateTime.now(),
                description = description,
                gamesCount = gamesCount,
                isPublic = false,
                colorHex = "#FF9F1A",
                imgUrl = imgUrl,
                likeInfo = LikeInfo(
                    likesCount = 24,
                    liked = false,
                ),
                previewCovers = persistentListOf(),
            )
        }
    }
}
