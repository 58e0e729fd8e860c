/*
 * Holds either a successful value or a failure carrying any Error, such as NetworkError.
 */
package io.zalritec.stashapp.core.domain.model.result

sealed interface Result<T> {
    data class Success<T>(val data: T) : Result<T>
    data class Failure<T>(val error: Error) : Result<T>
}
