/*
 * Combines two values through the syncronizer's merge.
 */
package io.zalritec.stashapp.domain.sync

class PairMerge(
    private val syncronizer: BaseSyncronizer<Any, Any, Any>
) {
    suspend operator fun invoke(first: Any?, second: Any?): Any? {
        // If either is null, first is returned unchanged, so (a, null) gives a and (null, b) gives
        // null.
        return if (first == null || second == null) first else {
            syncronizer.merge(first, second)
        }
    }
}
