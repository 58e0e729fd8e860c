/*
 * Supplies a CheckOneTimePurchasesInteractor for injection. get takes a BillingRepository from its
 * provider and passes it, with the module, to the static provide method, which delegates
 * construction to InteractorModule.createCheckOneTimePurchasesInteractor. checkNotNullFromProvides
 * turns a null result from the module into an immediate exception instead of letting null reach
 * dependents.
 */
package io.zalritec.stashapp.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.core.billing.data.repository.BillingRepository;
import io.zalritec.stashapp.core.billing.interactors.CheckOneTimePurchasesInteractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InteractorModule_ProvideCheckOneTimePurchasesInteractorFactory implements Factory<CheckOneTimePurchasesInteractor> {
  private InteractorModule module;

  private Provider<BillingRepository> repositoryProvider;

  @Override
  public CheckOneTimePurchasesInteractor get() {
    // Each call asks the provider again and calls the module again, so this factory keeps no
    // instance between calls.
    return provideCheckOneTimePurchasesInteractor(module, repositoryProvider.get());
  }

  public static CheckOneTimePurchasesInteractor provideCheckOneTimePurchasesInteractor(
      InteractorModule instance, BillingRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.createCheckOneTimePurchasesInteractor(repository));
  }
}
