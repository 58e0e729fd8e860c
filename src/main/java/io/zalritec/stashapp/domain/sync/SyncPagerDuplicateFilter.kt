/*
 * Filters paged items so each key passes only once; a repeated key is reported to
 * GlobalExceptionLogger and dropped, and seenIds holds every key seen so far across calls.
 */
package io.zalritec.stashapp.domain.sync

import io.zalritec.stashapp.core.utils.GlobalExceptionLogger

internal class SyncPagerDuplicateFilter(
    private val synchronizer: BaseSyncronizer<Any, Any, Any>,
    private val seenIds: MutableSet<Any>,
    private val keyMap: Map<Any, Any>
) : suspend (Any) -> Boolean {
    override suspend operator fun invoke(item: Any): Boolean {
        val id = synchronizer.getKey(item)
        if (seenIds.contains(id)) {
            val message =
                "Detected duplicate item during pager synchronisation. Item id: $id, ids of sync item: ${keyMap.keys}, distinct used items: $seenIds"
            GlobalExceptionLogger.reportException(
                DetectedDuplicateItemException(message)
            )
            // Returning false drops the repeat and leaves seenIds unchanged.
            return false
        }
        // The key is added only after the check, so for keys a, b, a the third call returns false.
        seenIds += id
        return true
    }
}
