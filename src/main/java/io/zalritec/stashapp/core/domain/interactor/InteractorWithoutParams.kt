/*
 * Parameterless counterpart of Interactor. Invoking the object runs doWork on Dispatchers.Default
 * and suspends the caller until doWork returns its non-null result.
 */
package io.zalritec.stashapp.core.domain.interactor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class InteractorWithoutParams<T: Any> {
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
    protected abstract suspend fun doWork(): T

    suspend operator fun invoke(): T = withContext(dispatcher) { doWork() }
}
