/*
 * Wraps a suspending block with progress-on and progress-off callbacks.
 */
@file:JvmName("CoroutineScopeKt")

package io.zalritec.stashapp.core.utils.extentions

import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.withProgress(
    crossinline progressCallback: (isProgress: Boolean) -> Unit,
    crossinline block: suspend CoroutineScope.() -> Unit
) {
    try {
        progressCallback(true)
        block()
    } finally {
        // In finally, so progress turns off when the block throws or is cancelled too.
        progressCallback(false)
    }
}
