package io.zalritec.stashapp.core.data.model

/**
 * Represents a missing network connection
 */
class NoNetworkError(
    cause: Throwable
) : AppError(cause)
