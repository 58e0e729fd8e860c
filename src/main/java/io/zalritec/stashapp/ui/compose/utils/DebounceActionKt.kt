/*
 * Wraps callbacks, with or without an argument, so that calls within 500 ms of the last accepted
 * call are dropped.
 */
@file:JvmName("DebounceActionKt")

package io.zalritec.stashapp.ui.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun rememberDebouncedAction(action: () -> Unit): () -> Unit {
    val actionState = rememberUpdatedState(action)
    return remember {
        var lastInvokeTime = 0L
        {
            val now = System.currentTimeMillis()
            // Dropped calls leave lastInvokeTime as it was: after a call accepted at 1000, a call
            // at 1400 is ignored and one at 1501 runs. The first call always runs.
            if (now - lastInvokeTime > 500) {
                lastInvokeTime = now
                actionState.value()
            }
        }
    }
}

@Composable
fun <T> rememberDebouncedActionWithArg(action: (T) -> Unit): (T) -> Unit {
    val actionState = rememberUpdatedState(action)
    return remember {
        var lastInvokeTime = 0L
        { value: T ->
            val now = System.currentTimeMillis()
            if (now - lastInvokeTime > 500) {
                lastInvokeTime = now
                actionState.value(value)
            }
        }
    }
}
