/*
 * A Kotlin no-argument callback bound to a CCDetailViewModel that runs one of two actions picked
 * by a byte code. Code 0 launches the delete coroutine through BaseViewModel.launch. Any other
 * code may first launch a user load, then invalidates the view model's data source while holding
 * the view model's monitor.
 */
package io.zalritec.stashapp.ui.custom_collection.detail;

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel;
import io.zalritec.stashapp.domain.model.CustomCollectionType;

public final class CCDetailActionHandler implements kotlin.jvm.functions.Function0 {
  public final byte actionType;

  public final CCDetailViewModel viewModel;

  public CCDetailActionHandler(CCDetailViewModel viewModel, byte actionType) {
    this.actionType = actionType;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (actionType) {
      // 0 deletes the collection; anything else reloads it
      case 0: {
        BaseViewModel.launch(viewModel, false, new CCDetailViewModel$deleteCustomCollection$1(viewModel, null), 7);
        return kotlin.Unit.INSTANCE;
      }
      default: {
        // User data is fetched only for USER-type collections whose user state is still null, so
        // repeated reloads don't start another user load once it is set.
        if (viewModel.userState.getValue() == null && viewModel.collectionType == CustomCollectionType.USER) {
          BaseViewModel.launch(viewModel, false, new CCDetailViewModel$loadUser$1(viewModel, null), 7);
        }
        // Invalidation runs under the view model's own lock, so it is serialized with any other
        // code synchronized on the same view model.
        synchronized (viewModel) {
          viewModel.dataSource.invalidate();
        }
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
