/*
 * Plugs into an OkHttp call chain as an Interceptor, and intercept runs while holding this
 * instance's monitor.
 */
package io.galnevia.okhttp.profiler

import okhttp3.Interceptor
import okhttp3.Response

class OkHttpProfilerInterceptor() :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        synchronized(this) {
            throw NullPointerException()
        }
    }
}
