package io.zalritec.stashapp.domain.interactors.user

import io.zalritec.stashapp.data.repository.UserRepository
import javax.inject.Inject

/**
 * Receives the user repository by injection but declares no members.
 */
class GetLeaderUsersInteractor @Inject constructor(
    private val userRepository: UserRepository
) {
}
