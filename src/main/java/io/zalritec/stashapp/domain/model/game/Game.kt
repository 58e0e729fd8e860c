/*
 * Holds the compact game summary used in lists and implements Parcelable by hand. writeToParcel
 * writes the fields in a fixed order, and CREATOR reads them back in that same order, so both must
 * change together.
 */
package io.zalritec.stashapp.domain.model.game

import android.os.Parcel
import android.os.Parcelable
import io.zalritec.stashapp.domain.model.Image
import java.time.LocalDate
import kotlinx.collections.immutable.PersistentList

data class Game(
    val id: Long,
    val name: String,
    val slug: String,
    val cover: Image?,
    val category: Category,
    val firstReleaseDate: LocalDate?,
    val platforms: PersistentList<Platform>?,
    val hypes: Int
) : BaseGame, Parcelable {
    companion object {

        /**
         * Builds a placeholder with a random id from 0 to 1000 inclusive, a name such as "Game 42"
         * for id 42, and today's date.
         */
        fun createDefault(
            id: Long = (0..1000L).random(),
            category: Category = Category.MAIN_GAME
        ) = Game(
            id = id,
            name = "Game $id",
            slug = "",
            cover = null,
            category = category,
            firstReleaseDate = LocalDate.now(),
            platforms = null,
            hypes = 0
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<Game> {
            // Reads fields in exactly the order writeToParcel writes them. A 0 flag means no
            // cover, and the category is restored by enum name.
            override fun createFromParcel(parcel: Parcel): Game {
                return Game(
                    id = parcel.readLong(),
                    name = parcel.readString()!!,
                    slug = parcel.readString()!!,
                    cover = if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(
                        parcel
                    ),
                    category = Category.valueOf(parcel.readString()!!),
                    firstReleaseDate = parcel.readSerializable() as LocalDate?,
                    platforms = Platform.PersistentListParceler.create(parcel),
                    hypes = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Game?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(slug)
        // The 0/1 presence flag lets the reader tell a null cover from a written Image.
        if (cover == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cover.writeToParcel(parcel, flags)
        }
        // Stored by name, so valueOf fails if a constant is renamed between write and read.
        parcel.writeString(category.name)
        parcel.writeSerializable(firstReleaseDate)
        // The nullable platforms list is written through Platform's list parceler, which also
        // reads it back in createFromParcel.
        with(Platform.PersistentListParceler) { platforms.write(parcel, flags) }
        parcel.writeInt(hypes)
    }
}
