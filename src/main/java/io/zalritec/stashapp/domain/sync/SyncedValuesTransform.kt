/*
 * Rebuilds each model in values through applySync against the same syncValues map, keeping list
 * order.
 */
package io.zalritec.stashapp.domain.sync

class SyncedValuesTransform(
    private val syncronizer: BaseSyncronizer<Any, Any, Any>
) {
    suspend operator fun invoke(
        values: List<BaseSynchronizedModel>,
        syncValues: Map<Any, BaseSynchronizedModel>
    ): List<BaseSynchronizedModel> {
        // Empty input is returned as the same list instance.
        return if (values.isEmpty()) {
            values
        } else {
            values.map {
                syncronizer.applySync(it, syncValues)
            }
        }
    }
}
