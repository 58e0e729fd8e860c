/*
 * Turns each emitted list of rewarded feature keys into ExtraInfoType values matched by key,
 * emitting one list per source emission.
 */
package io.zalritec.stashapp.ui.game.review

import io.zalritec.stashapp.data.repository.RewardedFeaturesFlow
import io.zalritec.stashapp.domain.model.review.ExtraInfoType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExtraInfoTypesFlow(
    private val source: RewardedFeaturesFlow,
) : Flow<List<ExtraInfoType?>> {
    override suspend fun collect(collector: FlowCollector<List<ExtraInfoType?>>) {
        source.collect { featureKeys ->
            // Keys without a matching type become null
            val types = featureKeys.map { key -> ExtraInfoType.values()
                .find { it.key == key } }
            collector.emit(types)
        }
    }
}
