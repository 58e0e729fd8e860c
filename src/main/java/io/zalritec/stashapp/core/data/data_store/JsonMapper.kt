/*
 * Stores a value as a JSON string through Gson and reads it back as the given class.
 */
package io.zalritec.stashapp.core.data.data_store

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass

internal class JsonMapper<T: Any>(
    private val type: KClass<T>
) : DataStoreMapper<String, T> {

    private val gson = GsonBuilder().create()

    override fun encode(o: String): T {
        val typeToken = TypeToken.get(type.java)
        // Throws a NullPointerException when fromJson yields null rather than returning null.
        return gson.fromJson(o, typeToken)!!
    }
    override fun decode(o: T): String = gson.toJson(o)
}
