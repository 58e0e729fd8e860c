/*
 * Carries out two view-model actions for the pro-feature screen as a no-argument callback. Action
 * 0 sends the screen-load event. Any other action completes a rewarded ad: it logs the finish
 * event with the feature key, adds the item id and feature key pair to the account repository's
 * rewarded-feature flow, and then asks the view model to close the dialog.
 */
package unnamed;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.data.repository.AccountRepository;
import io.zalritec.stashapp.domain.interactors.account.SaveRewardedFeatureInteractor;
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureViewModel;
import io.zalritec.stashapp.ui.monetization.pro_feature.model.ProFeatureUiEffect;
import io.zalritec.stashapp.ui.monetization.pro_feature.model.ProFeatureUiEvent;
import io.zalritec.stashapp.ui.monetization.pro_feature.model.RewardedFeature;

import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProFeatureRewardCallback implements Function0 {
    public final ProFeatureViewModel viewModel;
    /**
     * 0 sends the screen-load event; every other value runs the rewarded-ad completion.
     */
    public final byte action;

    public ProFeatureRewardCallback(ProFeatureViewModel proFeatureViewModel, byte action) {
        this.action = action;
        this.viewModel = proFeatureViewModel;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        Unit unit = Unit.INSTANCE;
        ProFeatureViewModel proFeatureViewModel = this.viewModel;
        switch (action) {
            case 0:
                proFeatureViewModel.onEvent(ProFeatureUiEvent.ScreenLoad.INSTANCE);
                break;
            default:
                AnalyticsManager analyticsManager = proFeatureViewModel.analyticsManager;
                RewardedFeature rewardedFeature = proFeatureViewModel.rewardedFeature;
                // Logged before the reward is stored, so the event is recorded even if the update
                // or the effect after it fails.
                analyticsManager.logEvent("rewarded_ad_finish", MapsKt.m(new Pair[]{new Pair("type", rewardedFeature.featureKey)}));
                SaveRewardedFeatureInteractor saveRewardedFeatureInteractor = proFeatureViewModel.saveRewardedFeatureInteractor;
                long itemId = rewardedFeature.itemId;
                String featureKey = rewardedFeature.featureKey;
                AccountRepository accountRepository = saveRewardedFeatureInteractor.accountRepository;
                MutableStateFlow rewardedFeatures = accountRepository.rewardedFeatures;
                Object current;
                Set updated;
                // Add the rewarded feature to the stored set, retrying until the update wins
                do {
                    // Each pass rereads the current set, so a change another writer made between
                    // passes is kept rather than overwritten.
                    current = rewardedFeatures.getValue();
                    // The pair is added to the set returned by CollectionsKt.o0 for current, and
                    // compareAndSet stores it only while the flow still holds current; otherwise
                    // the loop runs again.
                    updated = CollectionsKt.o0((Iterable) (Set) current);
                    updated.add(new Pair(itemId, featureKey));
                } while (!rewardedFeatures.compareAndSet(current, updated));
                // The dialog is closed only after the pair has been stored.
                proFeatureViewModel.sendEffect(ProFeatureUiEffect.CloseDialog.INSTANCE);
                break;
        }
        return unit;
    }
}
