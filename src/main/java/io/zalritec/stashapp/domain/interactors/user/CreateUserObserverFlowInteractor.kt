/*
 * Hands out one shared MutableStateFlow of users keyed by id for each FollowUserListType. The
 * flows are held as weak references in the repository's userDataSources, so a flow that no caller
 * still holds can be garbage collected.
 */
package io.zalritec.stashapp.domain.interactors.user

import io.zalritec.stashapp.data.repository.UserRepository
import io.zalritec.stashapp.domain.model.user.FollowUserListType
import io.zalritec.stashapp.domain.model.user.User
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class CreateUserObserverFlowInteractor @Inject constructor(
    private val userRepository: UserRepository
) {
    fun observeUserList(type: FollowUserListType): MutableStateFlow<Map<Long, User>> {
        userRepository.userDataSources.apply {
            // Locking on userDataSources makes the lookup and the insert atomic, so concurrent
            // callers asking for the same type get the same flow.
            synchronized(this) {
                clearEmptyReferences()

                // Reuses the flow while its weak reference still holds it. Otherwise a new empty
                // flow is created and registered.
                getUserFlows()[type]?.get()?.let {
                    return it
                }

                return MutableStateFlow(emptyMap<Long, User>()).also { observer ->
                    getUserFlows()[type] = WeakReference(observer)
                }
            }
        }
    }
}
