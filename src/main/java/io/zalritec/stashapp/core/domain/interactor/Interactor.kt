package io.zalritec.stashapp.core.domain.interactor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A single-shot use-case base class for coroutines
 * @param P type for input parameters
 * @param T type for output
 */
abstract class Interactor<in P : Any, T: Any> {
    protected abstract suspend fun doWork(params: P): T
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
    /**
     * doWork always runs on Dispatchers.Default, whatever context the caller invokes from,
     * including the main thread.
     */
    suspend operator fun invoke(params: P): T = withContext(dispatcher) { doWork(params) }
}
