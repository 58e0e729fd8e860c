package io.zalritec.stashapp.core.utils

object GlobalExceptionLogger {

    var exceptionHandler: ((Throwable) -> Unit)? = null

    /**
     * Does nothing while exceptionHandler is null.
     */
    fun reportException(e: Throwable) {
        exceptionHandler?.invoke(e)
    }
}
