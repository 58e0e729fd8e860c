/*
 * Adds a fixed set of headers to every request that passes through the OkHttp chain: a
 * status-version marker, the device's default locale and language, its default time zone id, and a
 * JSON content type.
 */
package io.zalritec.stashapp.data.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale
import java.util.TimeZone

class ApiHeadersInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value already set under the same name, so these values override
        // per-call headers; locale and zone are read on each request, so a changed device default
        // applies from the next call.
        val request = chain.request().newBuilder().apply {
            header(HEADER_GAME_STATUS, GAME_STATUS_VERSION)
            header(HEADER_ACCEPT_LOCALE, Locale.getDefault().toString())
            header(HEADER_ACCEPT_LANGUAGE, Locale.getDefault().language)
            header(HEADER_TIME_ZONE, TimeZone.getDefault().id)
            header(HEADER_CONTENT_TYPE, CONTENT_TYPE_JSON)
        }.build()
        return chain.proceed(request)
    }

    companion object {
        private const val HEADER_GAME_STATUS = "X-Game-Status-Version"
        private const val GAME_STATUS_VERSION = "v2"
        private const val HEADER_ACCEPT_LOCALE = "Accept-Locale"
        private const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
        private const val HEADER_TIME_ZONE = "Time-Zone"
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val CONTENT_TYPE_JSON = "application/json"
    }

}
