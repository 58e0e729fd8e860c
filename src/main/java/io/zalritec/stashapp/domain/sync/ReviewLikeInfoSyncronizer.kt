/*
 * Plugs reviews into the generic BaseSyncronizer: each review is keyed by its key, its current
 * likeInfo is the local value, updates come from a flow built by the observer interactor, and a
 * merged result is a copy of the review carrying the new LikeInfo.
 */
package io.zalritec.stashapp.domain.sync

import io.zalritec.stashapp.domain.interactors.review.CreateReviewLikeInfoObserverFlowInteractor
import io.zalritec.stashapp.domain.model.LikeInfo
import io.zalritec.stashapp.domain.model.review.ReviewData
import kotlinx.coroutines.flow.Flow

class ReviewLikeInfoSyncronizer(
    val createReviewLikeInfoObserverFlowInteractor: CreateReviewLikeInfoObserverFlowInteractor
) : BaseSyncronizer<String, ReviewData, LikeInfo>() {
    override fun getKey(data: ReviewData): String {
        return data.key
    }

    override fun getLocalValue(data: ReviewData): LikeInfo {
        return data.likeInfo
    }

    override fun getFlow(key: String): Flow<LikeInfo?> {
        return createReviewLikeInfoObserverFlowInteractor(key)
    }

    override fun merge(data: ReviewData, info: LikeInfo): ReviewData {
        return data.copy(
            likeInfo = info
        )
    }
}
