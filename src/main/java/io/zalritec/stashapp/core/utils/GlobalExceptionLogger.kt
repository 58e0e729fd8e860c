/*
 * Passes any throwable to a settable handler; all three entry points do the same, and each
 * throwable is dropped while no handler is set.
 */
package io.zalritec.stashapp.core.utils

object GlobalExceptionLogger {

    var exceptionHandler: ((Throwable) -> Unit)? = null

    fun reportException(e: Throwable) {
        exceptionHandler?.invoke(e)
    }

    fun logException(e: Throwable) = reportException(e)

    fun log(e: Throwable) = reportException(e)
}
