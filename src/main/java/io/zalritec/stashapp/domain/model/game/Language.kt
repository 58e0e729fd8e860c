/*
 * Holds a language's id, English and native names, and locale as a Parcelable. Fields are written
 * and read positionally in one fixed order.
 */
package io.zalritec.stashapp.domain.model.game

import android.os.Parcel
import android.os.Parcelable
import io.zalritec.stashapp.core.utils.parceler.BasePersistentListParceler

data class Language(
    val id: Int,
    val name: String,
    val nativeName: String,
    val locale: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Language> {
            // The constructor arguments are read positionally as id, name, nativeName, locale,
            // matching the order of writeToParcel.
            override fun createFromParcel(parcel: Parcel): Language {
                return Language(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Language?> = arrayOfNulls(size)
        }
    }

    /**
     * Parcels lists of languages through the shared persistent-list parceler, typed by
     * Language::class.
     */
    object PersistentListParceler : BasePersistentListParceler<Language>(Language::class)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(nativeName)
        parcel.writeString(locale)
    }
}
