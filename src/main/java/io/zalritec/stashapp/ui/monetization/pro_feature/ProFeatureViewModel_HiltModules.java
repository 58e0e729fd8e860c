/*
 * Groups two empty Dagger @Module classes, BindsModule and KeyModule, for ProFeatureViewModel.
 */
package io.zalritec.stashapp.ui.monetization.pro_feature;

import dagger.Module;

public final class ProFeatureViewModel_HiltModules {
  @Module
  public static abstract class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
