@file:JvmName("FlowKt")

package io.zalritec.stashapp.core.utils.extentions

import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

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

/**
 * Same as firstNotNull: the first non-null value the flow emits.
 */
suspend fun <T : Any> Flow<T?>.filterNotNull(): T = firstNotNull()

@JvmName("firstNotNullOf")
suspend fun <T : Any> filterNotNull(flow: Flow<T?>): T = flow.firstNotNull()

/**
 * An exception of the upstream flow is reported and ends the flow instead of reaching the
 * collector.
 */
fun <T> Flow<T>.asSafeFlow(): Flow<T> = catch { GlobalExceptionLogger.reportException(it) }

/**
 * Collects the flow in a new coroutine of scope, handing each value to action.
 */
fun <T> Flow<T>.launchAndCollect(scope: CoroutineScope, action: suspend (T) -> Unit): Job =
    scope.launch { collect { action(it) } }
