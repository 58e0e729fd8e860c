/*
 * Parcelize parceler that writes a PersistentList as a plain list and rebuilds it on read, keeping
 * a null list apart from an empty one.
 */
package io.zalritec.stashapp.core.utils.parceler

import android.os.Build
import android.os.Parcel
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.parcelize.Parceler
import kotlin.reflect.KClass

abstract class BasePersistentListParceler<T : Any>(
    private val classReference: KClass<T>
) : Parceler<PersistentList<T>?> {

    override fun create(parcel: Parcel): PersistentList<T>? {
        // A parcel with no data reads as null.
        return if (parcel.dataSize() > 0) {
            val position = parcel.dataPosition()
            // A null list is written with a length of -1; otherwise the position is rewound so
            // that readList reads the length itself.
            if (parcel.readInt() < 0) return null
            parcel.setDataPosition(position)
            val list = ArrayList<T>()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readList(list, classReference.java.classLoader, classReference.java)
            } else {
                @Suppress("DEPRECATION")
                parcel.readList(list, classReference.java.classLoader)
            }
            list.toPersistentList()
        } else {
            null
        }
    }

    override fun PersistentList<T>?.write(parcel: Parcel, flags: Int) {
        parcel.writeList(this?.toList())
    }
}
