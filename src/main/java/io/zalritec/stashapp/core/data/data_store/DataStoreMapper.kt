/*
 * Two-way conversion where encode turns a Store value into a Read value and decode reverses it.
 * The companion factories give a String-stored JSON mapper for a class and a Long-stored LocalDate
 * mapper.
 */
package io.zalritec.stashapp.core.data.data_store

import java.time.LocalDate
import kotlin.reflect.KClass

interface DataStoreMapper<Store, Read> {
    fun encode(value: Store): Read
    fun decode(value: Read): Store

    companion object {
        fun <Read : Any> jsonMapper(kClass: KClass<Read>): DataStoreMapper<String, Read> {
            return JsonMapper(kClass)
        }

        fun localDateMapper(): DataStoreMapper<Long, LocalDate> {
            return LocalDateToLongMapper()
        }
    }
}
