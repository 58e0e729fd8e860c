/*
 * Keeps an in-memory map of synced games, keyed by game id, for each game list type, and pushes
 * review changes into those maps. Each flow is held only by a weak reference, so a list's map is
 * dropped once nothing else references it. observeList creates or reuses a list's flow.
 * retainGames trims a list, while syncFromDetail and syncGame route a changed review through
 * syncReviewAcrossLists into the owned-games list and the status lists. Every write goes through
 * the updateFlowMap compare-and-set loop, and lookups first call removeClearedFlows to drop dead
 * references.
 */
package io.zalritec.stashapp.data.sources

import io.zalritec.stashapp.data.network.mapper.toGameWithReview
import io.zalritec.stashapp.domain.model.game.DetailGame
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.game.Genre
import io.zalritec.stashapp.domain.model.game.SyncGameWithReview
import io.zalritec.stashapp.domain.model.review.Review
import java.lang.ref.WeakReference
import java.time.LocalDateTime
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class GameListDataSource {

    /**
     * A null value marks a game that left this list after a review change, which is not the same
     * as a game that was never in it.
     */
    private val listFlows = mutableMapOf<GameListType, WeakReference<MutableStateFlow<Map<Long, SyncGameWithReview?>>>>()

    fun retainGames(listType: GameListType, gameIds: List<Long>) {
        removeClearedFlows()

        // Keeps only the keys listed in gameIds: for example, {1,2,3} with [2,3] becomes {2,3}. It
        // does nothing when no live flow exists for listType.
        listFlows[listType]?.get()?.update { reviewList ->
            reviewList.filterKeys { it in gameIds }
        }
    }

    @Synchronized
    fun observeList(listType: GameListType): Flow<Map<Long, SyncGameWithReview?>> {
        removeClearedFlows()

        // Synchronized so that concurrent callers for one type share one flow instead of each
        // registering its own.
        val flow = listFlows[listType]?.get() ?: MutableStateFlow(emptyMap<Long, SyncGameWithReview?>()).also {
            listFlows[listType] = WeakReference(it)
        }
        // Callers get a read-only view, so only this class writes to the map.
        return flow.asStateFlow()
    }

    fun syncFromDetail(game: DetailGame, review: Review?) {
        // The mapped detail game carries the new review, and review is passed as the previous one.
        syncReviewAcrossLists(game.toGameWithReview(), { game.genres }, review)
    }

    fun syncGame(game: GameWithReview) {
        // The first non-null entry found across live lists supplies the old review and the genres.
        findSyncReview(game.game.id)?.let {
            syncReviewAcrossLists(game, { it.genres.orEmpty() }, it.game.review)
        } ?: run {
            // With no non-null entry, only null placeholders for this id can remain, and they are
            // removed.
            listFlows.values.forEach {
                it.get()?.let { flow ->
                    if (flow.value.containsKey(game.game.id)) {
                        flow.updateFlowMap { removeReviewFromMap(game) }
                    }
                }
            }
        }
    }

    private fun findSyncReview(gameId: Long): SyncGameWithReview? {
        listFlows.values.forEach {
            // Null placeholders are skipped, and the first match in registration order wins, since
            // mutableMapOf keeps insertion order.
            it.get()?.value?.get(gameId)?.let { return it }
        }
        return null
    }

    @Synchronized
    private fun removeClearedFlows() {
        // filter builds a copy first, so removing keys does not modify the map being iterated.
        listFlows.filter { it.value.get() == null }.forEach { listFlows.remove(it.key) }
    }

    private fun syncReviewAcrossLists(
        game: GameWithReview,
        gameIds: () -> Set<Genre>,
        oldReview: Review?
    ) {
        removeClearedFlows()

        listFlows[GameListType.AccountOwnedGames]?.get()?.let { flow ->
            flow.updateFlowMap {
                // ADD when the game is now owned, EMPTY when only the old review was owned (true
                // to false leaves null), otherwise no change.
                applyAction(
                    when {
                        game.review?.owned == true -> Action.ADD
                        oldReview?.owned == true -> Action.EMPTY
                        else -> null
                    },
                    game,
                    flow,
                    { oldReview.isSameOwnership(game) },
                    gameIds
                )
            }
        }

        // Iterates a snapshot taken under the lock. ADD is tested before EMPTY, so a list matching
        // both the new and the old status keeps the entry. For a change from A to B, list A gets
        // null and list B gets the game.
        synchronized(this) { listFlows.toList() }.forEach { (type, reference) ->
            val flow = reference.get()
            if (type is GameListType.AccountStatusGames && flow != null) {
                applyAction(
                    when {
                        type.status == game.review?.status -> Action.ADD
                        type.status == oldReview?.status -> Action.EMPTY
                        else -> null
                    },
                    game,
                    flow,
                    { oldReview.isSameStatus(game) },
                    gameIds
                )
            }
        }
    }

    private fun MutableMap<Long, SyncGameWithReview?>.putSyncReview(
        review: GameWithReview,
        gameIds: () -> Set<Genre>,
        isCleared: () -> Boolean,
    ) {
        this[review.game.id] =
            buildSyncReview(review, this, gameIds(), isCleared)
    }

    private fun MutableMap<Long, SyncGameWithReview?>.putEmptyReview(
        review: GameWithReview,
    ) {
        this[review.game.id] = null
    }

    private fun MutableMap<Long, SyncGameWithReview?>.removeReviewFromMap(
        review: GameWithReview,
    ) {
        remove(review.game.id)
    }

    private fun buildSyncReview(
        review: GameWithReview,
        map: Map<Long, SyncGameWithReview?>,
        gameIds: Set<Genre>,
        isCleared: () -> Boolean
    ): SyncGameWithReview {
        // A stored addDateTime is kept. Without one, the time is null when old and new agree on
        // the checked field and otherwise now. For example, an unchanged status with no prior
        // entry gets null.
        val syncTime = map[review.game.id]?.addDateTime ?: if (isCleared()) null else LocalDateTime.now()
        return SyncGameWithReview(review, syncTime, gameIds)
    }

    private fun Review?.isSameOwnership(review: GameWithReview): Boolean {
        // A null old review counts as matching a new review whose owned value is null.
        return this?.owned == review.review?.owned
    }

    private fun Review?.isSameStatus(review: GameWithReview): Boolean {
        return this?.status == review.review?.status
    }

    private enum class Action { ADD, EMPTY, REMOVE }

    // Applies transform to a copy of the current map and retries until the flow is updated atomically.
    private fun MutableStateFlow<Map<Long, SyncGameWithReview?>>.updateFlowMap(
        transform: MutableMap<Long, SyncGameWithReview?>.() -> Unit
    ) {
        while (true) {
            val prev = value
            // The transform may run several times, so it must change only the copy.
            val updated = prev.toMutableMap()
            updated.transform()
            if (compareAndSet(prev, updated)) return
        }
    }

    private fun applyAction(
        action: Action?,
        review: GameWithReview,
        flow: MutableStateFlow<Map<Long, SyncGameWithReview?>>,
        isCleared: () -> Boolean,
        gameIds: () -> Set<Genre>
    ) {
        when (action) {
            Action.ADD   -> flow.updateFlowMap { putSyncReview(review, gameIds, isCleared) }
            Action.EMPTY -> flow.updateFlowMap { putEmptyReview(review) }
            Action.REMOVE -> flow.updateFlowMap { removeReviewFromMap(review) }
            // A null action leaves the flow untouched.
            null         -> Unit
        }
    }

}
