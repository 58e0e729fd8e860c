/*
 * Adapts a Boolean collector to accept nullable values, forwarding each null as false.
 */
package io.zalritec.stashapp.data.repository

import kotlinx.coroutines.flow.FlowCollector

class IsPaidCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        downstream.emit(value ?: false)
    }
}
