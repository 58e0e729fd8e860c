/*
 * Creates the view model for a profile's reviews screen, pairing the caller's ProfileType with
 * review, reporting, like, block and analytics services from the singleton component. Each create
 * call wires a new view model with newly built interactors, while repositories, preferences and
 * analytics come from the component's providers.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.domain.interactors.review.BlockReviewInteractor;
import io.zalritec.stashapp.domain.interactors.review.GetAccountReviewsInteractor;
import io.zalritec.stashapp.domain.interactors.review.GetBlockedReviewsFlowInteractor;
import io.zalritec.stashapp.domain.interactors.review.GetUserReviewsInteractor;
import io.zalritec.stashapp.ui.profile.model.ProfileType;
import io.zalritec.stashapp.ui.profile.reviews.ProfileReviewsViewModel;

/**
 * This is the factory that will be used to construct instances of the @AssistedInject
 * constructors.
 */
class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$10 implements ProfileReviewsViewModel.AssistedFactory {
  public final DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$10(
      DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ProfileReviewsViewModel create(ProfileType type) {
    // The component is looked up through the stored switching provider on each call, not when this
    // factory is constructed.
    DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // The user and account review interactors each get the same kind of game and platform
    // repository pair, and the blocked-reviews flow and the block action both take the preferences
    // manager, so blocking and the blocked list work on one store whenever that provider returns a
    // single instance.
    return new ProfileReviewsViewModel(type, new GetUserReviewsInteractor(singletonCImpl.gameRepositoryProvider.get(), singletonCImpl.platformRepositoryProvider.get()), new GetAccountReviewsInteractor(singletonCImpl.gameRepositoryProvider.get(), singletonCImpl.platformRepositoryProvider.get()), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.sendReportInteractor(), singletonCImpl.changeReviewLikeInteractor(), new GetBlockedReviewsFlowInteractor(singletonCImpl.prefsManagerProvider.get()), new BlockReviewInteractor(singletonCImpl.prefsManagerProvider.get()), singletonCImpl.reviewLikeInfoSyncronizer());
  }
}
