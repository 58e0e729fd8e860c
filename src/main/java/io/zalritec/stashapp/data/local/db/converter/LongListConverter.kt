/*
 * Stores a List<Long> as comma-joined text and reads it back; for example [3, 14] becomes "3,14"
 * and then [3, 14] again. An empty list is saved as null, so reading it back gives null, not an
 * empty list.
 */
package io.zalritec.stashapp.data.local.db.converter

import androidx.room.TypeConverter

class LongListConverter {
    companion object {
        @JvmStatic
        @TypeConverter
        fun longListFromString(longListStr: String?): List<Long>? {
            return longListStr?.split(",")?.map { it.toLong() }?.toList()
        }

        @JvmStatic
        @TypeConverter
        fun joinLongList(longList: List<Long>?): String? {
            return longList
                ?.joinToString(",") { it.toString() }
                ?.takeIf {
                    it.isNotEmpty()
                }
        }
    }
}
