/*
 * Merges locally changed games into game lists that come from elsewhere, both as plain lists and
 * as paged data. A subclass supplies observeGameList, a flow of game id to sync entry in which a
 * null entry marks a game to drop. syncGameList and syncPaging each combine that flow with their
 * source, drop the null-marked games, swap in updated copies of games already present, and insert
 * the remaining entries between the neighbours they fit under the current sort. extractMatching
 * picks the entries for each gap and removes them from the shared pending list, so each entry is
 * placed at most once per emission. Both paths then keep only the first item for each game id.
 */
package io.zalritec.stashapp.domain.sync

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.flatMap
import androidx.paging.insertSeparators
import androidx.paging.map
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.game.SyncGameWithReview
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

abstract class BaseGameListSyncronizer<I: Any> {

    /**
     * Null means there is nothing to sync, and both sync methods then return their input flow
     * unchanged. Otherwise each key is a game id: a null value removes that game, and a non-null
     * value replaces it or adds it.
     */
    protected abstract fun observeGameList(id: I?): Flow<Map<Long, SyncGameWithReview?>>?

    fun syncGameList(
        id: I?,
        gamesFlow: Flow<List<GameWithReview>>,
        data: FilterData,
    ): Flow<List<GameWithReview>> {
        val syncFlow = observeGameList(id) ?: return gamesFlow

        // Re-runs whenever either flow emits, and the result then keeps the first item per game
        // id. Here FilterData only sets the sort used for placement; unlike syncPaging, entries
        // are not checked against the filter, and only entries that extractMatching places get
        // added.
        return combine(syncFlow, gamesFlow) { syncGameMap, originalGames ->
            if (syncGameMap.isNotEmpty()) {
                // Holds the ids whose entry is null; the `!in` check below tests this map's keys.
                val idsToRemove = syncGameMap.filterValues { it == null }
                // The non-null entries, in a mutable list that acts as the pool still waiting to
                // be placed.
                val syncGameList = syncGameMap.mapNotNull { (key, value) -> if (value != null) key to value else null }
                    .toMap()
                    .values
                    .toMutableList()
                val filteredGames = originalGames
                    .asSequence()
                    .filter { it.game.id !in idsToRemove }
                    .map {
                        // An entry for a game already in the list replaces it in place and leaves
                        // the pool, so it is not inserted again below.
                        val syncGame = syncGameList.find { sg -> it.game.id == sg.game.game.id }
                        if (syncGame != null) {
                            syncGameList.remove(syncGame)
                            syncGame.game
                        } else {
                            it
                        }
                    }
                    .toMutableList()
                var i = 0
                // Visits every gap, from before the first item (i = 0) to after the last (i =
                // size), and re-reads size so the bound grows as games are inserted. It stops
                // early once the pool is empty. For example, with an empty list only i = 0 runs,
                // both neighbours are null, and for GAME_NAME every pending entry matches and is
                // added in sorted order.
                while (syncGameList.isNotEmpty() && i >= 0 && i <= filteredGames.size) {
                    val game1 = filteredGames.getOrNull(i - 1)
                    val game2 = filteredGames.getOrNull(i)
                    val matchingList = Companion.extractMatching(
                        list = syncGameList,
                        game1 = game1,
                        game2 = game2,
                        data = data
                    )
                    if (matchingList != null) {
                        syncGameList.removeAll(matchingList)
                        // Inserting at index i puts the entries ahead of the game that was at i,
                        // so they sit between game1 and game2.
                        filteredGames.addAll(i, matchingList.map { it.game })
                    }
                    i++
                }
                filteredGames
            } else {
                originalGames
            }
        }.map { list -> list.distinctBy { it.game.id } }
            .flowOn(Dispatchers.Default)
    }

    fun syncPaging(
        id: I?,
        scope: CoroutineScope,
        pagingFlow: Flow<PagingData<GameWithReview>>,
        filterDataProvider: suspend () -> FilterData
    ): Flow<PagingData<GameWithReview>> {
        val syncFlow = observeGameList(id) ?: return pagingFlow

        // cachedIn keeps the loaded pages in scope so combine can collect them. The sync flow is
        // held as state that starts as an empty map, so the first PagingData passes through at
        // once instead of waiting for the sync source.
        val synchronizedGamesFlow = pagingFlow
            .cachedIn(scope)
            .combine(
                syncFlow.stateIn(scope, SharingStarted.Eagerly, emptyMap())
            ) { pagingData, syncGames ->
                val filterData = filterDataProvider()
                // Lazy, so the date is read only if a released filter needs it, and at most once
                // per emission.
                val today = lazy { LocalDate.now() }
                // Entries that no longer pass the current filter become null, which removes the
                // game from the page instead of inserting it.
                val filteredSyncGames = syncGames
                    .mapValues { if (it.value?.matchesFilter(filterData, today) == true) it.value else null }

                // Drops games that already appeared and reports the duplicate
                val ids = mutableSetOf<Long>()
                pagingData
                    .run {
                        if (filteredSyncGames.isNotEmpty()) {
                            val idsToRemove = filteredSyncGames.filterValues { it == null }
                            val syncGameList = filteredSyncGames.mapNotNull { (key, value) -> if (value != null) key to value else null }
                                .toMap()
                                .values
                                .toMutableList()

                            // Uses the same drop-and-replace pass as syncGameList. The pool is
                            // shared by every page of this PagingData, so an entry used on one
                            // page is not reused on another.
                            filter { it.game.id !in idsToRemove }
                                .map {
                                    val syncGame = syncGameList.find { sg ->
                                        it.game.id == sg.game.game.id
                                    }
                                    if (syncGame != null) {
                                        syncGameList.remove(syncGame)
                                        // Wrapping lets a single game and a separator list share
                                        // the Iterable type that flatMap then flattens.
                                        IterableValueWrapper(syncGame.game)
                                    } else {
                                        IterableValueWrapper(it)
                                    }
                                }
                                .insertSeparators { game1, game2 ->
                                    if (syncGameList.isEmpty()) {
                                        return@insertSeparators null
                                    }
                                    // The filter is read again for each adjacent pair, so
                                    // placement follows whatever the provider returns when each
                                    // separator is built.
                                    val filter = filterDataProvider()
                                    val matching = Companion.extractMatching(syncGameList, game1?.value, game2?.value, filter)
                                    matching?.map { it.game }
                                }
                                .flatMap { it }
                        } else {
                            this
                        }
                    }
                    .filter {
                        val id = it.game.id
                        // The first occurrence of an id is kept; later ones are dropped and
                        // reported.
                        val res = ids.contains(id)
                        if (!res) {
                            ids.add(id)
                            return@filter true
                        } else {
                            val message =
                                "Detected duplicate game during pager synchronisation. Game id: $id, " +
                                        "ids of sync games: ${filteredSyncGames.keys}, " +
                                        "distinct used games: $ids"
                            GlobalExceptionLogger.reportException(DetectedDuplicateGameItemException(message))
                            return@filter false
                        }
                    }
            }

        // The combine, filtering and placement work runs on Dispatchers.Default.
        return synchronizedGamesFlow.flowOn(Dispatchers.Default)
    }

    // Lets single games and inserted game lists share the Iterable type
    @JvmInline
    private value class IterableValueWrapper(val value: GameWithReview): Iterable<GameWithReview> {
        override fun iterator(): Iterator<GameWithReview> {
            return iterator { yield(value) }
        }
    }

    companion object {
        /**
         * Picks the pending entries in list that belong between game1 and game2 under the sort
         * field and direction in data, and sorts them the same way. It removes them from list and
         * returns them, or returns null when none fit. A null neighbour means the gap is at that
         * end of the list.
         */
        private fun extractMatching(
            list: MutableList<SyncGameWithReview>,
            game1: GameWithReview?,
            game2: GameWithReview?,
            data: FilterData,
        ): List<SyncGameWithReview>? {
            var matchingList: List<SyncGameWithReview>? = null
            val sortDirection = data.sortDirection
            // For ASC, game1 sorts before game2, so the min is game2 and the max is game1; DESC or
            // a null direction gives the reverse. Either way a match must not exceed minGameVal
            // and must not fall below maxGameVal.
            val minGameVal = if (sortDirection == SortField.SortDirection.ASC) {
                game2
            } else {
                game1
            }
            val maxGameVal = if (sortDirection == SortField.SortDirection.ASC) {
                game1
            } else {
                game2
            }
            when (data.sortField) {
                SortField.GAME_NAME -> {
                    matchingList = list
                        .filter {
                            val minName = minGameVal?.game?.name
                            val maxName = maxGameVal?.game?.name
                            val name = it.game.game.name
                            val res = if (minName != null) {
                                if (maxName != null) {
                                    // res is true when the name lies outside the bounds, so the
                                    // filter keeps maxName <= name <= minName. For example, ASC
                                    // between "B" and "D" keeps "C" (res false) and rejects "E".
                                    // With both bounds null every name matches. The comparison is
                                    // case-sensitive String ordering.
                                    name > minName || name < maxName
                                } else {
                                    name > minName
                                }
                            } else {
                                maxName != null && name < maxName
                            }
                            !res
                        }
                        .sortedByDirection(sortDirection) { it.game.game.name }
                }

                SortField.RELEASE_DATE -> {
                    matchingList = list
                        .filter {
                            // An entry without a release date matches any gap, so it goes into the
                            // first gap examined.
                            val firstReleaseDate = it.game.game.firstReleaseDate ?: return@filter true
                            val minDate = minGameVal?.game?.firstReleaseDate
                            val maxDate = maxGameVal?.game?.firstReleaseDate
                            // Both bounds are inclusive, and a missing bound leaves that side
                            // open.
                            val res = if (minDate != null && maxDate != null) {
                                (firstReleaseDate.isBefore(minDate) || firstReleaseDate == minDate) &&
                                        (firstReleaseDate.isAfter(maxDate) || firstReleaseDate == maxDate)
                            } else if (minDate != null) {
                                firstReleaseDate.isBefore(minDate) || firstReleaseDate == minDate
                            } else if (maxDate != null) {
                                firstReleaseDate.isAfter(maxDate) || firstReleaseDate == maxDate
                            } else {
                                true
                            }
                            res
                        }
                        .sortedByDirection(sortDirection) { it.game.game.firstReleaseDate }
                }

                SortField.USER_SCORE -> {
                    matchingList = list
                        .filter {
                            // Entries without a review or rating never match, so they stay in the
                            // pool and are never inserted.
                            val review = it.game.review ?: return@filter false
                            val rating = review.rating?.value ?: return@filter false
                            val minRating = minGameVal?.review?.rating?.value
                            val maxRating = maxGameVal?.review?.rating?.value
                            val res = if (minRating != null && maxRating != null) {
                                rating <= minRating && rating >= maxRating
                            } else if (minRating != null) {
                                rating <= minRating
                            } else if (maxRating != null) {
                                rating >= maxRating
                            } else {
                                true
                            }
                            res
                        }
                        .sortedByDirection(sortDirection) { it.game.review?.rating?.value }
                }

                SortField.ADDED_DATE -> {
                    // Entries go only where minGameVal is null: at the end for ASC, at the start
                    // for DESC or a null direction. Every entry with an addDateTime matches there,
                    // and entries without one never do.
                    if (minGameVal == null) {
                        matchingList = list
                            .filter { it.addDateTime != null }
                            .sortedByDirection(sortDirection) { it.addDateTime }
                    }
                }

                else -> Unit
            }
            return if (matchingList != null && matchingList.isNotEmpty()) {
                // Removing from the caller's pool here is what stops an entry from being placed
                // twice.
                list.removeAll(matchingList)
                matchingList
            } else {
                null
            }
        }

        private fun <R : Comparable<R>> List<SyncGameWithReview>.sortedByDirection(
            sortDirection: SortField.SortDirection?,
            key: (SyncGameWithReview) -> R?
        ): List<SyncGameWithReview> {
            // A null direction keeps the existing order. sortedBy and sortedByDescending treat a
            // null key as smallest, so keyless entries come first ascending and last descending.
            return when (sortDirection) {
                SortField.SortDirection.DESC -> {
                    sortedByDescending(key)
                }

                SortField.SortDirection.ASC -> {
                    sortedBy(key)
                }

                null -> this
            }
        }

        /**
         * True only when the entry passes every filter that data sets; empty collections and null
         * flags impose nothing.
         */
        private fun SyncGameWithReview.matchesFilter(
            data: FilterData,
            today: Lazy<LocalDate>,
        ): Boolean {
            val gameWithReview = game
            val game = gameWithReview.game
            val review = gameWithReview.review
            if (data.platforms.isNotEmpty()) {
                if (game.platforms == null || game.platforms.none { it in data.platforms }) {
                    return false
                }
            }
            if (data.genres.isNotEmpty()) {
                // Genres are read from the sync entry itself, not from the game.
                if (genres == null || genres.none { it in data.genres }) {
                    return false
                }
            }
            when (data.released) {
                true -> {
                    val firstReleaseDate = game.firstReleaseDate
                    // Released means a date on or before today, and a missing date fails.
                    if (firstReleaseDate == null || (!firstReleaseDate.isBefore(today.value) && firstReleaseDate != today.value))
                        return false
                }

                false -> {
                    val firstReleaseDate = game.firstReleaseDate
                    // Unreleased means no date, or a date after today.
                    if (firstReleaseDate != null && (!firstReleaseDate.isAfter(today.value)))
                        return false
                }

                null -> Unit
            }
            when (data.owned) {
                true -> {
                    // Both owned filters need a review, so with owned = false a game without a
                    // review fails too.
                    if (review == null || !review.owned) return false
                }

                false -> {
                    if (review == null || review.owned) return false
                }

                else -> Unit
            }
            if (data.statusMarker != null) {
                if (review == null || review.marker != data.statusMarker) return false
            }

            return true
        }
    }
}
