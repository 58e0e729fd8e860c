package io.zalritec.stashapp.core.utils.extentions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Suspends until a non-null value arrives; throws NoSuchElementException if the flow completes
 * first.
 */
suspend fun <T : Any> Flow<T?>.firstNotNull(): T {
    return filterNotNull().first()
}

fun <T> Flow<Collection<T>?>.filterNotEmpty(): Flow<Collection<T>> {
    val original = this

    // Null and empty collections are both dropped.
    return flow {
        original.collect { value ->
            value?.let {
                if (value.isNotEmpty()) {
                    emit(value)
                }
            }
        }
    }
}

fun <T, E> Flow<List<T>>.mapItems(transform: suspend (T) -> E): Flow<List<E>> {
    return map { value ->
        value.map { item -> transform(item) }
    }
}

fun <T, R> Flow<T?>.mapOrNull(transform: suspend (value: T) -> R): Flow<R?> {
    // A null passes through as null without calling transform.
    return flow {
        collect { value ->
            emit(value?.let { transform(it) })
        }
    }
}
