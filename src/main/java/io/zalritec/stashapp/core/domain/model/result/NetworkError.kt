/*
 * Network failure kinds as singleton objects, usable wherever Result.Failure expects an Error.
 */
package io.zalritec.stashapp.core.domain.model.result

sealed interface NetworkError : Error {
    data object NoInternetError : NetworkError
    data object TimeoutError : NetworkError
    data object OtherError : NetworkError
}
