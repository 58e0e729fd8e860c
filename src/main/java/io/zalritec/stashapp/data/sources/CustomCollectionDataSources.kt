/*
 * Keeps weakly held state flows for collection likes, per-game user reviews and collection lists,
 * and pushes changes into whichever flows are still alive. Each update method first prunes entries
 * whose flow was collected, then looks the flow up by key and writes to it. If no live flow is
 * registered under that key, the update does nothing. The getters return the maps themselves, not
 * copies, so entries put in through them are the ones the updates find.
 */
package io.zalritec.stashapp.data.sources

import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.CustomCollectionListType
import io.zalritec.stashapp.domain.model.CustomCollectionType
import io.zalritec.stashapp.domain.model.LikeInfo
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.game.SyncGameWithReview
import java.lang.ref.WeakReference
import java.time.LocalDateTime
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Source for interaction with custom collections via WeakReference
 */
@Singleton
class CustomCollectionDataSources {

    /**
     * Keyed by collection id; each flow holds that collection's like info, null until one is seen.
     */
    private val collectionFlows =
        mutableMapOf<Long, WeakReference<MutableStateFlow<LikeInfo?>>>()

    /**
     * Keyed by game id. Each inner map goes from user id to that user's review, stamped with the
     * time it was synced, or to null.
     */
    private val reviewFlows =
        mutableMapOf<Long, WeakReference<MutableStateFlow<Map<Long, SyncGameWithReview?>>>>()

    /**
     * Keyed by list type. Each inner map goes from collection id to the collection, or to null.
     */
    private val listFlows =
        mutableMapOf<CustomCollectionListType, WeakReference<MutableStateFlow<Map<Long, CustomCollection?>>>>()

    /**
     * Holds the lock on this instance and drops every entry whose weak reference no longer holds a
     * flow. filter builds a separate map first, so removing keys during the loop does not touch
     * the map being iterated.
     */
    fun clearEmptyReferences() {
        synchronized(this) {
            collectionFlows.filter { it.value.get() == null }
                .forEach { collectionFlows.remove(it.key) }

            reviewFlows.filter { it.value.get() == null }
                .forEach { reviewFlows.remove(it.key) }

            listFlows.filter { it.value.get() == null }
                .forEach { listFlows.remove(it.key) }
        }
    }

    fun updateCollectionInLists(
        types: Array<CustomCollectionListType>,
        collectionId: Long,
        newCollection: CustomCollection?
    ) {
        clearEmptyReferences()
        // An empty array means every registered list type
        types.ifEmpty { synchronized(this) { listFlows.keys.toTypedArray() } }.forEach {
            // Only list types whose collection type is ACCOUNT are updated; other types are
            // skipped.
            if (it.getCollectionType() != CustomCollectionType.ACCOUNT) return@forEach
            listFlows[it]?.get()?.update { old ->
                old.toMutableMap().apply {
                    // A null collection is kept as a null entry, which drops the collection from
                    // the synced lists.
                    set(collectionId, newCollection)
                }.toMap()
            }
        }
    }

    fun updateGameReview(
        gameId: Long,
        userId: Long,
        review: GameWithReview?
    ) {
        clearEmptyReferences()
        reviewFlows[gameId]?.get()?.apply {
            // A null review becomes a null entry for that user, and a non-null one is stamped with
            // the current time.
            value = value.toMutableMap().apply {
                set(userId, review?.let { SyncGameWithReview(it, LocalDateTime.now()) })
            }
        }
    }

    fun updateLikeInfo(
        collectionId: Long,
        likeInfo: LikeInfo
    ) {
        clearEmptyReferences()
        collectionFlows[collectionId]?.get()?.apply {
            value = likeInfo
        }
    }

    fun getCollectionFlows(): MutableMap<Long, WeakReference<MutableStateFlow<LikeInfo?>>> =
        collectionFlows

    fun getReviewFlows(): MutableMap<Long, WeakReference<MutableStateFlow<Map<Long, SyncGameWithReview?>>>> =
        reviewFlows

    fun getListFlows(): MutableMap<CustomCollectionListType, WeakReference<MutableStateFlow<Map<Long, CustomCollection?>>>> =
        listFlows
}
