package io.zalritec.stashapp.data.network.authenticator

import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import unnamed.AuthClientProvider

/**
 * Obtains an access token and retries the request with it in the Authorization header.
 */
class AuthAuthenticator(
	private val authClientProvider: AuthClientProvider,
) : Authenticator {

	override fun authenticate(route: Route?, response: Response): Request? {
		// Returning null means no retry, so a 401 from the refresh endpoint cannot trigger yet
		// another refresh.
		if (response.request.url.toString().contains("v1/token/refresh")) return null
		synchronized(this) {
			return runBlocking {
				// If the failed request already carried this token, refresh it before retrying
				response.request.run {
					authClientProvider().getAccessToken(forceRefresh = true)?.let { token ->
						val newToken = when (header("Authorization")) {
							"Bearer $token" -> {
								authClientProvider().refreshAccessToken() ?: return@runBlocking null
							}

							else -> {
								// The request carried an older token, so it is retried with the
								// current one without refreshing.
								token
							}
						}
						newBuilder()
							.header("Authorization", "Bearer $newToken")
							.build()
					} ?: return@runBlocking null
				}
			}
		}
	}
}
