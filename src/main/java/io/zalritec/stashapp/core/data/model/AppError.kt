package io.zalritec.stashapp.core.data.model

import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Base type for the app's errors
 * @param cause the underlying exception
 */
sealed class AppError(
    val cause: Throwable,
) {
    /**
     * Subclasses of the two matched exceptions map the same way; any other throwable becomes
     * OtherError.
     */
    companion object {
        /**
         * @param e the exception to map
         * @return one of [AppError]'s subclasses
         */
        fun fromThrowable(e: Throwable): AppError = when(e) {
            is SocketTimeoutException -> TimeoutError(e)
            is UnknownHostException -> NoNetworkError(e)

            else -> OtherError(e)
        }
    }
}
