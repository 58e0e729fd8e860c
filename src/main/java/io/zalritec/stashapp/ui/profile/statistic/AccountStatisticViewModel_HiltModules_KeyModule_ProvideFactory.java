/*
 * Exposes the class name string from AccountStatisticViewModel_HiltModules.KeyModule as a Factory
 * of String; get delegates to provide, which returns that key after it passes through
 * Preconditions.d.
 */
package io.zalritec.stashapp.ui.profile.statistic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountStatisticViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.d(AccountStatisticViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared factory instance, created by class initialization on first use of this holder
   * class.
   */
  private static final class InstanceHolder {
    private static final AccountStatisticViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountStatisticViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
