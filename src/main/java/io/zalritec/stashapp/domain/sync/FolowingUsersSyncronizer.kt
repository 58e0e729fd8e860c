/*
 * Keeps a paged user list in step with a live map of observed users, without reloading pages.
 * syncPager caches the incoming paging flow in the given scope and combines it with a StateFlow of
 * that map. Each emission from either side rebuilds the current page data. For the
 * account-following list, observed followed users are moved to the place their follow time gives
 * them; for other list types, matching items are replaced in place.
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

class FolowingUsersSyncronizer(
    private val createUserObserverFlowInteractor: CreateUserObserverFlowInteractor
) {

    /**
     * Wraps one user as an Iterable, so that after separators are added, items and separators can
     * be flattened back into single users.
     */
    @JvmInline
    private value class IterableValueWrapper(
        val value: User
    ) : Iterable<User> {
        override fun iterator(): Iterator<User> = iterator { yield(value) }
    }

    fun syncPager(
        listType: FollowUserListType,
        scope: CoroutineScope,
        flow: Flow<PagingData<User>>
    ): Flow<PagingData<User>> {
        // Lazily starts observing on first collection; the empty initial map lets pages pass
        // through unchanged until the first update.
        val usersFlow = createUserObserverFlowInteractor(listType).stateIn(
            scope = scope,
            started = SharingStarted.Lazily,
            initialValue = emptyMap()
        )

        return flow.cachedIn(scope).combine(usersFlow) { pagingData, userMap ->
            var newUsers = pagingData

            if (userMap.isNotEmpty()) {
                newUsers = if (listType is FollowUserListType.AccountFollowing) {
                    // Built anew for each emission and shrunk as users are placed, so a user put
                    // into one gap is not put into a later one.
                    val toInsert =
                        userMap.values
                            .filter { it.isFollowing && it.followedAt != null }
                            .toMutableList()
                    // Observed users and items without a follow time are dropped from the page.
                    // Observed users return through separators: between neighbours followed at 10
                    // and 5, a user followed at 7 is inserted, since 10 ≥ 7 ≥ 5.
                    newUsers
                        .filter { followingItem ->
                            !userMap.containsKey(followingItem.id) &&
                                    followingItem.followedAt != null
                        }
                        .map { IterableValueWrapper(it) }
                        .insertSeparators { after: IterableValueWrapper?,
                                            before: IterableValueWrapper? ->
                            // Inserts the observed users whose follow time lies between the neighbouring items
                            toInsert
                                .sortedByDescending { it.followedAt }
                                .filter { recentlyObserved ->
                                    val time = recentlyObserved.followedAt.notNull()
                                    (after == null || time <= after.value.followedAt!!) &&
                                            (before == null || time >= before.value.followedAt!!)
                                }.takeIf { it.isNotEmpty() }
                                ?.also { toInsert.removeAll(it) }
                        }
                        .flatMap { it }
                } else {
                    // Order is kept; an item whose id is in the map is swapped for the observed
                    // user.
                    newUsers
                        .map { following ->
                            userMap[following.id] ?: following
                        }
                }
            }
            newUsers
        }.flowOn(Dispatchers.Default)
    }
}
