/*
 * Supplies a BillingViewModel.Factory for injection. get resolves three dependencies from their
 * providers, a Context, a ValidatePurchasesInteractor and a CheckOneTimePurchasesInteractor, and
 * passes them with the module to the static provide method. That method delegates to
 * ViewModelModule.provideBillingViewModelFactory and rejects a null result.
 */
package io.zalritec.stashapp.di.provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.core.billing.interactors.CheckOneTimePurchasesInteractor;
import io.zalritec.stashapp.core.billing.interactors.ValidatePurchasesInteractor;
import io.zalritec.stashapp.core.billing.ui.BillingViewModel;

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
public final class ViewModelModule_ProvideBillingViewModelFactoryFactory implements Factory<BillingViewModel.Factory> {
  private ViewModelModule module;

  private Provider<Context> contextProvider;

  private Provider<ValidatePurchasesInteractor> validatePurchasesInteractorProvider;

  private Provider<CheckOneTimePurchasesInteractor> checkOneTimePurchasesInteractorProvider;

  @Override
  public BillingViewModel.Factory get() {
    // The three providers are queried in argument order on every call, so each get may trigger
    // construction of both interactors through their own factories.
    return provideBillingViewModelFactory(module, contextProvider.get(), validatePurchasesInteractorProvider.get(), checkOneTimePurchasesInteractorProvider.get());
  }

  public static BillingViewModel.Factory provideBillingViewModelFactory(ViewModelModule instance,
      Context context, ValidatePurchasesInteractor validatePurchasesInteractor,
      CheckOneTimePurchasesInteractor checkOneTimePurchasesInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingViewModelFactory(context, validatePurchasesInteractor, checkOneTimePurchasesInteractor));
  }
}
