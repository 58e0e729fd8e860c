/*
 * Holds weakly referenced like-info flows for reviews, one per game and review pair. It sets a new
 * value into the live flow after pruning entries whose flow was collected.
 */
package io.zalritec.stashapp.data.sources

import io.zalritec.stashapp.domain.model.LikeInfo
import java.lang.ref.WeakReference
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Source for interaction with reviews via WeakReference
 */
@Singleton
class ReviewDataSources {

    private val likeInfoFlows =
        mutableMapOf<String, WeakReference<MutableStateFlow<LikeInfo?>>>()

    fun clearEmptyReferences() {
        synchronized(this) {
            likeInfoFlows.filter { it.value.get() == null }
                .forEach { likeInfoFlows.remove(it.key) }
        }
    }

    fun updateLikeInfo(reviewId: Long, gameId: Long, likeInfo: LikeInfo) {
        // Game id comes first: game 7 and review 42 give "7_42", so flows must be registered under
        // the same key form to be found.
        val key = "${gameId}_$reviewId"
        clearEmptyReferences()
        likeInfoFlows[key]?.get()?.apply {
            value = likeInfo
        }
    }

    fun getLikeInfoFlows(): MutableMap<String, WeakReference<MutableStateFlow<LikeInfo?>>> =
        likeInfoFlows
}
