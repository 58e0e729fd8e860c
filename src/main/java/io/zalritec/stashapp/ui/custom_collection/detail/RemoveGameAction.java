/*
 * A Kotlin one-argument callback that, given a game, launches the view model's
 * remove-from-collection coroutine with it and returns Unit without waiting.
 */
package io.zalritec.stashapp.ui.custom_collection.detail;

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel;
import io.zalritec.stashapp.domain.model.game.GameWithReview;

public final class RemoveGameAction implements kotlin.jvm.functions.Function1 {
  public final CCDetailViewModel viewModel;

  public RemoveGameAction(CCDetailViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object game) {
    // The argument must be a GameWithReview; any other type fails here with a ClassCastException.
    GameWithReview it = (GameWithReview) game;
    BaseViewModel.launch(viewModel, false, new CCDetailViewModel$removeGameFromCollection$1(viewModel, it, null), 7);
    return kotlin.Unit.INSTANCE;
  }
}
