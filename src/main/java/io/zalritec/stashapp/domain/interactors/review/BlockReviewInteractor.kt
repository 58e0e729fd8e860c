/*
 * Adds a review id to the persisted set of blocked reviews, starting from an empty set when none
 * is stored yet; an id already present leaves the set as it was.
 */
package io.zalritec.stashapp.domain.interactors.review

import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager

class BlockReviewInteractor(private val prefsManager: DataStorePrefsManager) {

    suspend operator fun invoke(reviewId: String) {
        val blockedReviews = prefsManager.blockedReviewsStore
            .get()
            ?.toMutableSet()
            ?: mutableSetOf()
        blockedReviews.add(reviewId)
        prefsManager.blockedReviewsStore.set(blockedReviews)
    }

}
