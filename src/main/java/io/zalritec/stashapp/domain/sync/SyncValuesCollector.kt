/*
 * Registers each element of a received list with the synchronizer, in list order.
 */
package io.zalritec.stashapp.domain.sync

internal class SyncValuesCollector(private val synchronizer: BaseSyncronizer<Any, Any, Any>) : suspend (List<Any>) -> Unit {
    override suspend operator fun invoke(list: List<Any>) {
        list.forEach {
            synchronizer.register(it)
        }
    }
}
