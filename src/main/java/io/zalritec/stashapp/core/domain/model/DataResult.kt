/*
 * An outcome is either a Success holding a non-null value or a Failure with an optional Throwable.
 */
package io.zalritec.stashapp.core.domain.model

sealed class DataResult<out T> {

    data class Success<T : Any>(val value: T) : DataResult<T>()

    data class Failure(val error: Throwable? = null) : DataResult<Nothing>()
}
