/*
 * Treats a throwable as a connection error only if it is a socket timeout or an unknown host.
 */
@file:JvmName("ThrowableKt")

package io.zalritec.stashapp.core.utils.extentions

import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun Throwable.isConnectionError(): Boolean {
    return when (this) {
        is SocketTimeoutException -> true
        is UnknownHostException -> true
        else -> false
    }
}
