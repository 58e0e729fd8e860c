/*
 * Creates an OtpViewModel for the address a code was sent to and the resend countdown. It adds new
 * generate and validate interactors over the account repository, plus the component's analytics
 * manager.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.domain.interactors.account.GenerateOtpCodeInteractor;
import io.zalritec.stashapp.domain.interactors.account.ValidateOtpCodeInteractor;
import io.zalritec.stashapp.ui.auth.email_signin.otp.OtpViewModel;

/**
 * Assisted factory for OtpViewModel. The address and the resend countdown come from the caller, in the factory's order (seconds, email).
 */
class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$7 implements OtpViewModel.AssistedFactory {
  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$7(DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  public final DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  @Override
  public final OtpViewModel create(int seconds, String email) {
    DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // The constructor takes email before seconds, the reverse of create's parameters. The swap
    // happens here, and because the two types differ, a wrong order would not compile.
    return new OtpViewModel(
    email,
    seconds,
    new GenerateOtpCodeInteractor(singletonCImpl.accountRepositoryProvider.get()),
    new ValidateOtpCodeInteractor(singletonCImpl.accountRepositoryProvider.get()),
    singletonCImpl.analyticsManagerProvider.get());
  }
}
