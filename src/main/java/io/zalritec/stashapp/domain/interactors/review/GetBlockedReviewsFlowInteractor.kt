/*
 * Maps the blocked-reviews store's update flow to sets of review ids, replacing a null value with
 * an empty set so collectors never see null.
 */
package io.zalritec.stashapp.domain.interactors.review

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetBlockedReviewsFlowInteractor(private val prefsManager: DataStorePrefsManager) {

    operator fun invoke(): Flow<Set<String>> {
        return prefsManager.blockedReviewsStore.updates().map { it ?: emptySet() }
    }
}
