/*
 * Blocks the user with the given id through the UserRepository and returns the User it yields, as
 * the doWork override of an Interactor taking a Long.
 */
package io.zalritec.stashapp.domain.interactors.user

import io.zalritec.stashapp.core.domain.interactor.Interactor
import io.zalritec.stashapp.data.repository.UserRepository
import io.zalritec.stashapp.domain.model.user.User
import javax.inject.Inject

class BlockUserInteractor @Inject constructor(
    private val userRepository: UserRepository
) : Interactor<Long, User>() {
    override suspend fun doWork(params: Long): User = userRepository.blockUser(params)
}
