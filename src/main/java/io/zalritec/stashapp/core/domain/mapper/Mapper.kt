/*
 * Converts F to T one value at a time, and mapList applies map to each element in order.
 */
package io.zalritec.stashapp.core.domain.mapper

interface Mapper<F, T> {
    fun map(from: F): T

    fun mapList(from: List<F>): List<T> {
        return from.map { map(it) }
    }
}
