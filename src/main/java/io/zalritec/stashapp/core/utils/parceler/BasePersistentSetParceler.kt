/*
 * Parcelize parceler that sends a PersistentSet through the parcel as a list and turns it back
 * into a set on read, keeping null apart from empty.
 */
package io.zalritec.stashapp.core.utils.parceler

import android.os.Build
import android.os.Parcel
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.parcelize.Parceler
import kotlin.reflect.KClass

abstract class BasePersistentSetParceler<T : Any>(
    private val classReference: KClass<T>
) : Parceler<PersistentSet<T>?> {

    override fun create(parcel: Parcel): PersistentSet<T>? {
        return if (parcel.dataSize() > 0) {
            val position = parcel.dataPosition()
            // A length of -1 marks a null set; otherwise the position is rewound so that readList
            // sees the length.
            if (parcel.readInt() < 0) return null
            parcel.setDataPosition(position)
            val list = ArrayList<T>()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // javaObjectType gives the boxed class, so Long elements are checked as
                // java.lang.Long rather than as primitive long.
                parcel.readList(list, classReference.java.classLoader, classReference.javaObjectType)
            } else {
                @Suppress("DEPRECATION")
                parcel.readList(list, classReference.java.classLoader)
            }
            list.toPersistentSet()
        } else {
            null
        }
    }

    override fun PersistentSet<T>?.write(parcel: Parcel, flags: Int) {
        parcel.writeList(this?.toList())
    }
}
