/*
 * Looks up a user by login string through the UserRepository, as the doWork override of an
 * Interactor taking a String and yielding a User.
 */
package io.zalritec.stashapp.domain.interactors.user

import io.zalritec.stashapp.core.domain.interactor.Interactor
import io.zalritec.stashapp.data.repository.UserRepository
import io.zalritec.stashapp.domain.model.user.User
import javax.inject.Inject

class LoadUserByLoginInteractor @Inject constructor(
    private val userRepository: UserRepository
) : Interactor<String, User>() {
    override suspend fun doWork(params: String): User = userRepository.loadUserByLogin(params)
}
