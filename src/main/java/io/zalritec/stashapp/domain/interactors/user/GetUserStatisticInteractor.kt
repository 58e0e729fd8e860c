/*
 * Loads the ProfileStatistic of the user with the given id from the UserRepository. Invoke lets
 * callers call the instance like a function.
 */
package io.zalritec.stashapp.domain.interactors.user

import io.zalritec.stashapp.data.repository.UserRepository
import io.zalritec.stashapp.domain.model.statistics.ProfileStatistic
import javax.inject.Inject

class GetUserStatisticInteractor @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(userId: Long): ProfileStatistic = userRepository.loadUserStatistic(userId)
}
