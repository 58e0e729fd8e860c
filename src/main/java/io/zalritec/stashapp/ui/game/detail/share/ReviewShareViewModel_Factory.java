/*
 * Builds review-share view models by combining three caller-supplied values with three services
 * drawn from Dagger providers. The get method reads each provider once per call and hands
 * everything to newInstance. newInstance is the single place the constructor is invoked, so both
 * paths pass arguments in the same order.
 */
package io.zalritec.stashapp.ui.game.detail.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.core.utils.helpers.ImageFileHelper;
import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.domain.interactors.account.GetAccountLoginInteractor;
import io.zalritec.stashapp.domain.model.game.Game;
import io.zalritec.stashapp.domain.model.review.Review;
import io.zalritec.stashapp.ui.game.detail.model.ShareApplication;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewShareViewModel_Factory {
  /**
   * Providers are kept instead of resolved services, so each get call asks them again; whether
   * that returns the same object each time depends on how each one is bound.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ImageFileHelper> imageFileHelperProvider;

  private final Provider<GetAccountLoginInteractor> getAccountLoginInteractorProvider;

  public ReviewShareViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ImageFileHelper> imageFileHelperProvider,
      Provider<GetAccountLoginInteractor> getAccountLoginInteractorProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.imageFileHelperProvider = imageFileHelperProvider;
    this.getAccountLoginInteractorProvider = getAccountLoginInteractorProvider;
  }

  public ReviewShareViewModel get(ShareApplication app, Review review, Game game) {
    // Providers are read left to right: analytics, then image helper, then login interactor. If
    // any of them throws, no view model is built.
    return newInstance(app, review, game, analyticsManagerProvider.get(), imageFileHelperProvider.get(), getAccountLoginInteractorProvider.get());
  }

  public static ReviewShareViewModel newInstance(ShareApplication app, Review review, Game game,
      AnalyticsManager analyticsManager, ImageFileHelper imageFileHelper,
      GetAccountLoginInteractor getAccountLoginInteractor) {
    return new ReviewShareViewModel(app, review, game, analyticsManager, imageFileHelper, getAccountLoginInteractor);
  }
}
