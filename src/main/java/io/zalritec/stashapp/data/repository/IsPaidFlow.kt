/*
 * Turns a nullable Boolean flow into a non-null one; each collection passes source values through
 * IsPaidCollector, which maps null to false.
 */
package io.zalritec.stashapp.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsPaidFlow(
    private val source: Flow<Boolean?>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            collector = IsPaidCollector(collector)
        )
    }
}
