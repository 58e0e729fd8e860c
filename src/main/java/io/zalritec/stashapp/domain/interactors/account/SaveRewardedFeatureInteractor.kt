package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.ui.monetization.pro_feature.model.RewardedFeature
import kotlinx.coroutines.flow.update

class SaveRewardedFeatureInteractor(
    val accountRepository: AccountRepository,
) {
    // Adds the feature to the stored set; a feature already present adds nothing.
    operator fun invoke(rewardedFeature: RewardedFeature) {
        accountRepository.rewardedFeatures.update { it + (rewardedFeature.itemId to rewardedFeature.featureKey) }
    }
}
