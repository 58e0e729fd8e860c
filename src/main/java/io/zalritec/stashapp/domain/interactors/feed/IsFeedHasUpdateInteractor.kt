/*
 * Tells whether the feed has updates; an unauthorized user gets false without the repository being
 * asked, otherwise any positive update count means true.
 */
package io.zalritec.stashapp.domain.interactors.feed

import io.zalritec.stashapp.data.repository.FeedRepository
import io.zalritec.stashapp.domain.interactors.account.IsAuthorizedInteractor

class IsFeedHasUpdateInteractor(
    private val feedRepository: FeedRepository,
    private val isAuthorizedInteractor: IsAuthorizedInteractor,
) {

    suspend operator fun invoke(): Boolean {
        if (!isAuthorizedInteractor.isAuthorized()) return false
        val count = feedRepository.loadFeedUpdatesCount()
        return count > 0
    }

}
