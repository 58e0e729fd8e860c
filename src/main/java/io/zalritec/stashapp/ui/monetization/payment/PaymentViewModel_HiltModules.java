/*
 * Groups two empty Dagger @Module classes, BindsModule and KeyModule, for PaymentViewModel.
 */
package io.zalritec.stashapp.ui.monetization.payment;

import dagger.Module;

public final class PaymentViewModel_HiltModules {
  @Module
  public static abstract class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
