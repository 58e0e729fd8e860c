/*
 * Builds AccountStatisticViewModel objects from two interactor providers, one for
 * GetAccountFlowInteractor and one for GetAccountStatisticInteractor. create wraps the providers
 * in a new factory, get resolves the flow interactor first and the statistic interactor second on
 * every call, and newInstance calls the view model's constructor with them. Each get therefore
 * yields a separate view model, with interactor sharing decided by the providers.
 */
package io.zalritec.stashapp.ui.profile.statistic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor;
import io.zalritec.stashapp.domain.interactors.account.GetAccountStatisticInteractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountStatisticViewModel_Factory implements Factory<AccountStatisticViewModel> {
  private Provider<GetAccountFlowInteractor> interactorProvider;

  private Provider<GetAccountStatisticInteractor> statisticInteractorProvider;

  public AccountStatisticViewModel_Factory(Provider<GetAccountFlowInteractor> interactorProvider,
      Provider<GetAccountStatisticInteractor> statisticInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.statisticInteractorProvider = statisticInteractorProvider;
  }

  /**
   * Produces the same result as the public constructor, kept as a static entry point for building
   * the factory.
   */
  public static AccountStatisticViewModel_Factory create(
      Provider<GetAccountFlowInteractor> interactorProvider,
      Provider<GetAccountStatisticInteractor> statisticInteractorProvider) {
    return new AccountStatisticViewModel_Factory(interactorProvider, statisticInteractorProvider);
  }

  @Override
  public AccountStatisticViewModel get() {
    return newInstance(interactorProvider.get(), statisticInteractorProvider.get());
  }

  public static AccountStatisticViewModel newInstance(GetAccountFlowInteractor interactor,
      GetAccountStatisticInteractor statisticInteractor) {
    return new AccountStatisticViewModel(interactor, statisticInteractor);
  }
}
