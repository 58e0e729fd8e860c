package io.zalritec.stashapp.core.data.model

/**
 * Represents errors that can not be represented more strictly
 */
class OtherError(cause: Throwable): AppError(cause)
