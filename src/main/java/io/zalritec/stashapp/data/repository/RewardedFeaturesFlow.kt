/*
 * Narrows a flow of (user id, feature name) pairs to the names owned by one user, re-emitting on
 * every upstream change.
 */
package io.zalritec.stashapp.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardedFeaturesFlow(
    private val upstream: Flow<Set<Pair<Long, String>>>,
    private val userId: Long,
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.collect { rewardedFeatures ->
            val currentAccountRewards = rewardedFeatures
                .filter { it.first == userId }
                .map { it.second }
                .toSet()
            collector.emit(currentAccountRewards)
        }
    }
}
