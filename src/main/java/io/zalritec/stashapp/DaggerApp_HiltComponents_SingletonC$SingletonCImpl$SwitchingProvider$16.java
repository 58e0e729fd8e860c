/*
 * Creates the view model for writing or editing a review from the caller's GameReviewAction and
 * Review. It adds review saving, analytics, image upload, paid-account and rewarded-feature flows
 * and platform data from the singleton component. Every create call builds a new view model with
 * its own interactor objects.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.domain.interactors.account.CreateGameStatuesStatisticSyncerInteractor;
import io.zalritec.stashapp.domain.interactors.account.GetRewardedFeaturesFlowInteractor;
import io.zalritec.stashapp.domain.interactors.account.IsAccountPaidFlowInteractor;
import io.zalritec.stashapp.domain.interactors.game.UpdateGameReviewInteractor;
import io.zalritec.stashapp.domain.interactors.tools.UploadImageInteractor;
import io.zalritec.stashapp.domain.model.review.Review;
import io.zalritec.stashapp.ui.game.review.CreateReviewViewModel;
import io.zalritec.stashapp.ui.game.review.models.GameReviewAction;

/**
 * This is the factory that will be used to construct instances of the @AssistedInject
 * constructors.
 */
class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$16 implements CreateReviewViewModel.AssistedFactory {
  public final DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$16(
      DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final CreateReviewViewModel create(GameReviewAction action, Review review) {
    DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // UpdateGameReviewInteractor is built the same way as in the game detail factory, from the
    // game repository, the preferences manager and a new statistic syncer over the account
    // repository. UploadImageInteractor pairs the tools repository with the component's image file
    // helper. The account repository provider is queried three times: for the syncer, the
    // paid-account flow and the rewarded-features flow.
    return new CreateReviewViewModel(action, review, new UpdateGameReviewInteractor(singletonCImpl.gameRepositoryProvider.get(), singletonCImpl.prefsManagerProvider.get(), new CreateGameStatuesStatisticSyncerInteractor(singletonCImpl.accountRepositoryProvider.get())), singletonCImpl.analyticsManagerProvider.get(), new UploadImageInteractor(singletonCImpl.toolsRepositoryProvider.get(), singletonCImpl.imageFileHelper()), new IsAccountPaidFlowInteractor(singletonCImpl.accountRepositoryProvider.get()), singletonCImpl.getPlatformsFlowInteractor(), new GetRewardedFeaturesFlowInteractor(singletonCImpl.accountRepositoryProvider.get()));
  }
}
