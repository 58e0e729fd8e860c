/*
 * Implements the assisted factory for review-share view models by forwarding the caller's three
 * values (share target, review, game) to one delegate factory, which adds the injected services.
 */
package io.zalritec.stashapp.ui.game.detail.share;

import dagger.internal.DaggerGenerated;

import io.zalritec.stashapp.domain.model.game.Game;
import io.zalritec.stashapp.domain.model.review.Review;
import io.zalritec.stashapp.ui.game.detail.model.ShareApplication;

@DaggerGenerated
public final class ReviewShareViewModel_AssistedFactory_Impl implements ReviewShareViewModel.AssistedFactory {
  private final ReviewShareViewModel_Factory delegateFactory;

  ReviewShareViewModel_AssistedFactory_Impl(ReviewShareViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReviewShareViewModel create(ShareApplication application, Review review, Game game) {
    // Argument order is kept as given; each call goes through the delegate's get and so yields a
    // newly constructed view model.
    return delegateFactory.get(application, review, game);
  }
}
