/*
 * Creates an EmailViewModel from a starting address given by the caller, paired with a
 * GenerateOtpCodeInteractor over the account repository of the singleton component reached through
 * the stored switching provider.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.domain.interactors.account.GenerateOtpCodeInteractor;
import io.zalritec.stashapp.ui.auth.email_signin.email.EmailViewModel;

/**
 * Assisted factory for EmailViewModel. Only the address to prefill comes from the caller.
 */
class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$3 implements EmailViewModel.AssistedFactory {
  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$3(DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  public final DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  @Override
  public final EmailViewModel create(String initialEmail) {
    DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // A new interactor is built on every call; only its repository comes from the component.
    return new EmailViewModel(
    initialEmail,
    new GenerateOtpCodeInteractor(singletonCImpl.accountRepositoryProvider.get()));
  }
}
