package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.data.repository.RewardedFeaturesFlow
import io.zalritec.stashapp.ui.monetization.pro_feature.model.RewardedFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetRewardedFeaturesFlowInteractor(
    private val accountRepository: AccountRepository,
) {
    // The features unlocked by a rewarded ad for one item (a game), as RewardedFeature(itemId, key).
    operator fun invoke(itemId: Long): Flow<Set<RewardedFeature>> =
        RewardedFeaturesFlow(accountRepository.rewardedFeatures, itemId)
            .map { keys -> keys.map { RewardedFeature(itemId, it) }.toSet() }
}
