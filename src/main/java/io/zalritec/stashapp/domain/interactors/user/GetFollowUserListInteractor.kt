package io.zalritec.stashapp.domain.interactors.user

import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.data.repository.UserRepository
import javax.inject.Inject

/**
 * Receives both repositories by injection but declares no members.
 */
class GetFollowUserListInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository
) {
}
