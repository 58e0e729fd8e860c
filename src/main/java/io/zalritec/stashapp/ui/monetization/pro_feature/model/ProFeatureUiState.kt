/*
 * The dialog's state: the feature shown, the optional item that an ad can unlock, and whether a
 * rewarded ad is loading.
 */
package io.zalritec.stashapp.ui.monetization.pro_feature.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.ui.monetization.model.ProFeature

data class ProFeatureUiState(
    val proFeature: ProFeature,
    val rewardedFeature: RewardedFeature?,
    val adLoading: Boolean,
) : UiState
