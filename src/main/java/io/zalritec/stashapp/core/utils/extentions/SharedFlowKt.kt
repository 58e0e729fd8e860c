@file:JvmName("SharedFlowKt")

package io.zalritec.stashapp.core.utils.extentions

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

// Waits until there is at least one subscriber before emitting
suspend fun <T> MutableSharedFlow<T>.emitGuaranteed(
    value: T
) {
    // Without replay, a value emitted while nobody subscribes would be lost.
    subscriptionCount.filter { it > 0 }.first()
    emit(value)
}
