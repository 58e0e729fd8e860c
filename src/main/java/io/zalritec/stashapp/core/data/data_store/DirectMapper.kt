/*
 * Passes values through unchanged both ways, for keys whose stored and read types match.
 */
package io.zalritec.stashapp.core.data.data_store

internal class DirectMapper<T> : DataStoreMapper<T, T> {
    override fun encode(o: T): T = o
    override fun decode(o: T): T = o
}
