package io.zalritec.stashapp.core.data.model

/**
 * Represents a connection that timed out
 */
class TimeoutError(
    cause: Throwable,
) : AppError(cause)
