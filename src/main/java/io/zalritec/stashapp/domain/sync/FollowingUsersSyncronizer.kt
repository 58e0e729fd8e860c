/*
 * Keeps lists of users in step with user changes observed elsewhere, by combining a source flow
 * with a map of updated users keyed by id. syncFlow patches a plain list, while syncPager patches
 * paged data and, for the following list, also moves users in or out by following date. Both start
 * their observer eagerly in the caller's scope and merge on the default dispatcher.
 */
package io.zalritec.stashapp.domain.sync

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.flatMap
import androidx.paging.insertSeparators
import androidx.paging.map
import io.zalritec.stashapp.core.utils.extentions.notNull
import io.zalritec.stashapp.domain.interactors.user.CreateUserObserverFlowInteractor
import io.zalritec.stashapp.domain.model.user.FollowUserListType
import io.zalritec.stashapp.domain.model.user.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class FollowingUsersSyncronizer(
    private val createUserObserverFlowInteractor: CreateUserObserverFlowInteractor
) {

    fun syncFlow(
        scope: CoroutineScope,
        flow: Flow<List<User>>,
    ): Flow<List<User>> {
        // Because this flow starts with an empty map, combine can emit the source list unchanged
        // before any update arrives.
        val userFlow =
            createUserObserverFlowInteractor.observeUserList(FollowUserListType.AccountFollower)
                .stateIn(scope, SharingStarted.Eagerly, emptyMap())
        return flow.combine(userFlow) { items, updates ->
            if (updates.isEmpty()) return@combine items
            // A user whose id has an entry is swapped for the updated copy, and every other user
            // keeps its value and position.
            items.map { item -> updates[item.id] ?: item }
        }.flowOn(Dispatchers.Default)
    }

    fun syncPager(
        type: FollowUserListType,
        scope: CoroutineScope,
        flow: Flow<PagingData<User>>,
    ): Flow<PagingData<User>> {
        val userFlow =
            createUserObserverFlowInteractor.observeUserList(type)
                .stateIn(scope, SharingStarted.Eagerly, emptyMap())
        // cachedIn lets the same paged data be transformed again whenever a new updates map
        // arrives.
        return flow.cachedIn(scope).combine(userFlow) { data, updates ->
            if (updates.isEmpty()) return@combine data
            when (type) {
                is FollowUserListType.AccountFollowing -> {
                    // Only updated users who are still followed and have a following date are put
                    // back into the list, so unfollowed users drop out.
                    val filtered = updates.values.filter {
                        it.following && it.followingDate != null
                    }
                    // This list is shared by all separator calls of one emission, and a user is
                    // removed once placed, so it appears only once even when its date equals a
                    // boundary.
                    val remaining = filtered.toMutableList()
                    // Updated users are taken out of the loaded pages and come back only as
                    // separators, and loaded users without a following date are dropped, so every
                    // date compared below is set.
                    data
                        .filter { it.id !in updates && it.followingDate != null }
                        .map { IterableValueWrapper(it) }
                        .insertSeparators { previous, next ->
                            val previous = previous?.value
                            val next = next?.value
                            // Users followed locally are inserted between the loaded pages by following date
                            val separatorContent = remaining
                                .sortedByDescending { it.followingDate }
                                .filter { item ->
                                    val itemValue = item.followingDate.notNull()
                                    // The list runs newest first, so a gap takes users dated from
                                    // next up to previous, inclusive. For example, with previous
                                    // on day 10 and next on day 5, a user dated day 7 goes here,
                                    // while one dated day 3 waits for a later gap or the end. With
                                    // no loaded users, all are taken.
                                    when {
                                        previous != null && next == null -> {
                                            val previousValue = previous.followingDate.notNull()
                                            itemValue.isBefore(previousValue) ||
                                                    itemValue == previousValue
                                        }
                                        previous == null && next != null -> {
                                            val nextValue = next.followingDate.notNull()
                                            itemValue.isAfter(nextValue) ||
                                                    itemValue == nextValue
                                        }
                                        previous != null && next != null -> {
                                            val previousValue = previous.followingDate.notNull()
                                            val nextValue = next.followingDate.notNull()
                                            (itemValue.isBefore(previousValue) ||
                                                    itemValue == previousValue) &&
                                                    (itemValue.isAfter(nextValue) ||
                                                            itemValue == nextValue)
                                        }
                                        else -> true
                                    }
                                }
                            // Returning null adds nothing to this gap.
                            if (separatorContent.isEmpty()) {
                                return@insertSeparators null
                            }
                            remaining.removeAll(separatorContent)
                            separatorContent
                        }
                        .flatMap { it }
                }
                else -> {
                    // Other list types only replace loaded users in place and never add or remove
                    // any.
                    data.map { item -> updates[item.id] ?: item }
                }
            }
        }.flowOn(Dispatchers.Default)
    }

    /**
     * Wrapping each user as a one-element Iterable gives items and List separators a common type,
     * so flatMap can expand both into plain users.
     */
    @JvmInline
    private value class IterableValueWrapper(val value: User) : Iterable<User> {
        override fun iterator(): Iterator<User> = iterator { yield(value) }
    }
}
