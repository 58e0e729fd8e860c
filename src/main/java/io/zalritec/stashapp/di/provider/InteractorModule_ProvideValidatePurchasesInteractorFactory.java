/*
 * Supplies a ValidatePurchasesInteractor for injection. get pulls a BillingRepository from its
 * provider and hands it, with the module, to the static provide method. That method delegates to
 * InteractorModule.createValidatePurchasesInteractor and rejects a null result through
 * checkNotNullFromProvides.
 */
package io.zalritec.stashapp.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.core.billing.data.repository.BillingRepository;
import io.zalritec.stashapp.core.billing.interactors.ValidatePurchasesInteractor;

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
public final class InteractorModule_ProvideValidatePurchasesInteractorFactory implements Factory<ValidatePurchasesInteractor> {
  private InteractorModule module;

  private Provider<BillingRepository> repositoryProvider;

  @Override
  public ValidatePurchasesInteractor get() {
    // No result is cached here; every get builds its arguments afresh and invokes the module once
    // more.
    return provideValidatePurchasesInteractor(module, repositoryProvider.get());
  }

  public static ValidatePurchasesInteractor provideValidatePurchasesInteractor(
      InteractorModule instance, BillingRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.createValidatePurchasesInteractor(repository));
  }
}
