/*
 * Drives the pro-feature dialog: it starts with the feature, the optional rewarded feature and
 * adLoading false. It turns each UI event into an analytics log, a state change or a one-shot
 * effect. Buying is handed off by sending OpenPayment. Unlocking by ad loads a rewarded ad, shows
 * it on the Activity carried by the click and, on reward, saves the feature before asking the
 * dialog to close.
 */
package io.zalritec.stashapp.ui.monetization.pro_feature

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.account.SaveRewardedFeatureInteractor
import io.zalritec.stashapp.ui.monetization.model.ProFeature
import io.zalritec.stashapp.ui.monetization.pro_feature.model.ProFeatureUiEffect
import io.zalritec.stashapp.ui.monetization.pro_feature.model.ProFeatureUiEvent
import io.zalritec.stashapp.ui.monetization.pro_feature.model.ProFeatureUiState
import io.zalritec.stashapp.ui.monetization.pro_feature.model.RewardedFeature
import io.zalritec.stashapp.utils.ads.AdRewardedLoaderHelper
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = ProFeatureViewModel.AssistedFactory::class)
class ProFeatureViewModel @AssistedInject constructor(
    @Assisted val feature: ProFeature,
    @Assisted val rewardedFeature: RewardedFeature?,
    private val adLoader: AdRewardedLoaderHelper,
    private val saveRewardedFeatureInteractor: SaveRewardedFeatureInteractor,
    private val analyticsManager: AnalyticsManager,
) : MviViewModel<ProFeatureUiState, ProFeatureUiEvent, ProFeatureUiEffect>(
    ProFeatureUiState(feature, rewardedFeature, false)
) {

    override fun onEvent(event: ProFeatureUiEvent) {
        when (event) {
            ProFeatureUiEvent.ScreenLoad -> {
                analyticsManager.logPrefixedEvent(
                    "pro_feature_dialog",
                    "screen_view",
                    mapOf("type" to feature.key)
                )
            }
            ProFeatureUiEvent.PaymentClick -> sendEffect(ProFeatureUiEffect.OpenPayment)
            is ProFeatureUiEvent.ViewAdvertisementClick -> {
                val activity = event.activity
                // Guards against a click without a rewarded feature; after the early return the
                // val is smart-cast to non-null for the rest of this branch.
                if (rewardedFeature == null) {
                    sendEffect(ProFeatureUiEffect.ShowError)
                    return
                }
                analyticsManager.logEvent(
                    "rewarded_ad_start",
                    mapOf("type" to rewardedFeature.featureKey)
                )
                // adLoading is set before the load starts so the ad button shows progress. Both
                // callbacks reset it; on success this happens before the ad is shown.
                state.update { it.copy(adLoading = true) }
                adLoader.load(
                    { rewardedAd ->
                        state.update { it.copy(adLoading = false) }
                        // The feature is unlocked once the user has watched the ad
                        rewardedAd.show(activity) {
                            // The save runs in viewModelScope, and the close effect waits for it,
                            // so CloseDialog is sent only after saveRewardedFeatureInteractor
                            // returns.
                            viewModelScope.launch {
                                saveRewardedFeatureInteractor(rewardedFeature)
                                sendEffect(ProFeatureUiEffect.CloseDialog)
                            }
                        }
                    },
                    {
                        state.update { it.copy(adLoading = false) }
                        sendEffect(ProFeatureUiEffect.ShowError)
                    }
                )
            }
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        /**
         * Dagger matches assisted parameters by type, so proFeature here binds to the
         * rewardedFeature constructor parameter even though the names differ.
         */
        fun create(
            feature: ProFeature,
            proFeature: RewardedFeature?,
        ): ProFeatureViewModel
    }
}
