/*
 * Exposes the stored rating type as a flow, turning each stored string key into a RatingType
 * through RatingTypeMapFlow.
 */
package io.zalritec.stashapp.domain.interactors.tools

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.domain.model.base.RatingType
import kotlinx.coroutines.flow.Flow

class RatingTypeInteractor(
    val prefsManager: DataStorePrefsManager,
) {
    operator fun invoke(): Flow<RatingType> = RatingTypeMapFlow(prefsManager.ratingType.updates())
}
