/*
 * Runs a Retrofit call and converts its outcome into a Result. A successful response with a
 * non-null body goes to successHandler, and any other response goes to errorHandler. An unknown
 * host or a socket timeout becomes its own NetworkError, and any other exception becomes
 * OtherError.
 */
package io.zalritec.stashapp.data.network

import io.zalritec.stashapp.core.domain.model.result.Error
import io.zalritec.stashapp.core.domain.model.result.NetworkError
import io.zalritec.stashapp.core.domain.model.result.Result
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

suspend fun <T : Any, R> safeApiCall(
	call: suspend () -> Response<T>,
	successHandler: suspend (T) -> R,
	errorHandler: suspend (Response<T>) -> Error,
): Result<R> {
	return try {
		val response = call()
		val body = response.body()
		when {
			// A successful response with a null body, such as a 204, still goes to errorHandler.
			response.isSuccessful && body != null -> Result.Success(successHandler(body))
			else -> Result.Failure(errorHandler(response))
		}
	} catch (e: UnknownHostException) {
		Result.Failure(NetworkError.NoInternetError)
	} catch (e: SocketTimeoutException) {
		Result.Failure(NetworkError.TimeoutError)
	} catch (e: CancellationException) {
		// Rethrows if the calling coroutine itself was cancelled
		currentCoroutineContext().ensureActive()
		// This line is reached only while the caller is still active, so a cancellation raised
		// inside the call becomes a failure instead of propagating.
		Result.Failure(NetworkError.OtherError)
	} catch (e: Exception) {
		Result.Failure(NetworkError.OtherError)
	}
}
