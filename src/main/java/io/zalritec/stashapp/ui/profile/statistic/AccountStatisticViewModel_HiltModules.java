/*
 * Declares two modules installed in the ViewModel component for AccountStatisticViewModel:
 * KeyModule returns the view model's fully qualified class name as a string key, and BindsModule
 * declares no bindings.
 */
package io.zalritec.stashapp.ui.profile.statistic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AccountStatisticViewModel.class
)
public final class AccountStatisticViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "io.zalritec.stashapp.ui.profile.statistic.AccountStatisticViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
