/*
 * Keeps weakly referenced flows of users mapped by id, one flow per follow list type, and writes a
 * changed user into every list that is still alive.
 */
package io.zalritec.stashapp.data.sources

import io.zalritec.stashapp.domain.model.user.FollowUserListType
import io.zalritec.stashapp.domain.model.user.User
import java.lang.ref.WeakReference
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Source for interaction with users via WeakReference
 */
@Singleton
class UserDataSources {

    private val userFlows =
        mutableMapOf<FollowUserListType, WeakReference<MutableStateFlow<Map<Long, User>>>>()

    fun clearEmptyReferences() {
        synchronized(this) {
            userFlows.filter { it.value.get() == null }
                .forEach { userFlows.remove(it.key) }
        }
    }

    fun updateUser(user: User) {
        clearEmptyReferences()
        // The entries are copied under the lock, so the loop runs on a snapshot. Each live flow
        // then gets the user set by id, which also adds the user to a list that did not hold them.
        synchronized(this) { userFlows.toList() }.forEach { (_, flow) ->
            flow.get()?.apply {
                update {
                    it.toMutableMap().apply { set(user.id, user) }.toMap()
                }
            }
        }
    }

    fun getUserFlows(): MutableMap<FollowUserListType, WeakReference<MutableStateFlow<Map<Long, User>>>> =
        userFlows
}
