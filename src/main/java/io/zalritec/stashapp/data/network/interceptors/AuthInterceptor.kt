/*
 * Attaches a bearer token to each request, taking it from the auth client that the provider
 * returns on every call; the flag passed to getAccessToken is true only when the URL contains the
 * device-registration path.
 */
package io.zalritec.stashapp.data.network.interceptors

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.AuthClientProvider

class AuthInterceptor(
    val clientProvider: AuthClientProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Blocks the calling thread until the token has been obtained
        val token = runBlocking {
            val authClient = clientProvider.invoke()
            val path = chain.request().url.toString()
            authClient.getAccessToken(path.contains("v1/devices/register"))
        }
        val newRequest = chain.request().newBuilder().apply {
            // With no token the request still proceeds, just without an Authorization header.
            if (token != null) {
                header("Authorization", "Bearer $token")
            }
        }.build()
        return chain.proceed(newRequest)
    }
}
