/*
 * Rewrites each item through the synchronizer's applySync extension with idMap and returns the
 * result.
 */
package io.zalritec.stashapp.domain.sync

internal class SyncPagerTransform(
    private val synchronizer: BaseSyncronizer<Any, Any, Any>,
    private val idMap: Map<Any, Any>
) : suspend (Any) -> Any {
    override suspend fun invoke(item: Any): Any = synchronizer.run {
        item.applySync(idMap)
    }
}
