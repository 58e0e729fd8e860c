/*
 * Creates the game detail view model for one game id. It wires in analytics tracking, review
 * editing and deletion, time-to-beat submission, login and paid-account state, authorization,
 * rating preferences, an installed-app check, native ad loading and a factory for the screen's
 * data provider. All of these are taken from, or built around, the singleton component reached
 * through the stored switching provider. A new set is assembled on each create call.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.domain.interactors.account.CreateGameStatuesStatisticSyncerInteractor;
import io.zalritec.stashapp.domain.interactors.account.GetAccountLoginInteractor;
import io.zalritec.stashapp.domain.interactors.account.IsAccountPaidFlowInteractor;
import io.zalritec.stashapp.domain.interactors.game.DeleteGameReviewInteractor;
import io.zalritec.stashapp.domain.interactors.game.SubmitTimeToBeatInteractor;
import io.zalritec.stashapp.domain.interactors.game.UpdateGameReviewInteractor;
import io.zalritec.stashapp.domain.interactors.tools.IsAppInstalledInteractor;
import io.zalritec.stashapp.domain.interactors.tools.RatingTypeInteractor;
import io.zalritec.stashapp.ui.game.detail.GameDetailAnalyticsTracker;
import io.zalritec.stashapp.ui.game.detail.GameDetailViewModel;

/**
 * This is the factory that will be used to construct instances of the @AssistedInject
 * constructors.
 */
class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$12 implements GameDetailViewModel.AssistedFactory {
  public final DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$12(
      DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final GameDetailViewModel create(long gameId) {
    DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // The delete and update review interactors each get their own
    // CreateGameStatuesStatisticSyncerInteractor, so they share no syncer object.
    // IsAppInstalledInteractor receives the context from the component's ApplicationContextModule
    // rather than any caller context. The final cast requires the provider to yield a
    // GameDetailDataProvider.Factory, the interface SwitchingProvider$13 implements; any other
    // object throws ClassCastException here.
    return new GameDetailViewModel(gameId, new GameDetailAnalyticsTracker(singletonCImpl.analyticsManagerProvider.get()), new DeleteGameReviewInteractor(singletonCImpl.gameRepositoryProvider.get(), new CreateGameStatuesStatisticSyncerInteractor(singletonCImpl.accountRepositoryProvider.get())), new GetAccountLoginInteractor(singletonCImpl.accountRepositoryProvider.get()), new SubmitTimeToBeatInteractor(singletonCImpl.gameRepositoryProvider.get()), new IsAccountPaidFlowInteractor(singletonCImpl.accountRepositoryProvider.get()), singletonCImpl.isAuthorizedFlowInteractor(), new RatingTypeInteractor(singletonCImpl.prefsManagerProvider.get()), new UpdateGameReviewInteractor(singletonCImpl.gameRepositoryProvider.get(), singletonCImpl.prefsManagerProvider.get(), new CreateGameStatuesStatisticSyncerInteractor(singletonCImpl.accountRepositoryProvider.get())), new IsAppInstalledInteractor(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), singletonCImpl.adNativeLoaderHelperProvider.get(), (io.zalritec.stashapp.ui.game.detail.GameDetailDataProvider.Factory) singletonCImpl.gameDetailDataProviderFactoryProvider.get());
  }
}
