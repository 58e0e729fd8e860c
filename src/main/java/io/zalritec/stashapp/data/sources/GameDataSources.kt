package io.zalritec.stashapp.data.sources

import io.zalritec.stashapp.domain.model.review.Review
import java.lang.ref.WeakReference
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Source for interaction with games via WeakReference
 */
@Singleton
class GameDataSources {

    private val reviewFlows =
        mutableMapOf<Long, WeakReference<MutableStateFlow<Review?>>>()

    /**
     * Entries whose flow was garbage collected are removed under this instance's lock.
     */
    fun clearEmptyReferences() {
        synchronized(this) {
            reviewFlows.filter { it.value.get() == null }
                .forEach { reviewFlows.remove(it.key) }
        }
    }

    /**
     * Does nothing when no live flow is registered for the game.
     */
    fun updateReview(gameId: Long, review: Review?) {
        clearEmptyReferences()
        reviewFlows[gameId]?.get()?.apply {
            value = review
        }
    }

    fun getReviewFlows(): MutableMap<Long, WeakReference<MutableStateFlow<Review?>>> =
        reviewFlows
}
