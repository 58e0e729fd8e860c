/*
 * Only holds a publicly exposed, injected UserRepository and declares no methods of its own.
 */
package io.zalritec.stashapp.domain.interactors.user

import io.zalritec.stashapp.data.repository.UserRepository
import javax.inject.Inject

class GetLeaderUsersInteractor @Inject constructor(
    val userRepository: UserRepository
)
