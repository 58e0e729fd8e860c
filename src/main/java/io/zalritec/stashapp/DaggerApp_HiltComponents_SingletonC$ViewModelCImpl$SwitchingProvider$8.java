/*
 * Creates a PaymentViewModel for a source named by the caller. Most of create builds the
 * PaymentHelper. Its billing manager takes the application context from the component's context
 * module. Its purchase checker client comes from the tools module, given the component's OkHttp
 * client, account repository and Gson instance.
 */
package io.zalritec.stashapp;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import io.zalritec.stashapp.billing.PaymentHelper;
import io.zalritec.stashapp.billing.billing_manager.BillingManagerImpl;
import io.zalritec.stashapp.di.provider.ToolsModule_ProvidePurchaseCheckerClientFactory;
import io.zalritec.stashapp.ui.monetization.payment.PaymentViewModel;

/**
 * Assisted factory for PaymentViewModel. The payment source comes from the caller; the payment helper wraps a billing manager and the purchase checker, which stores the account the check returns.
 */
class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$8 implements PaymentViewModel.AssistedFactory {
  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$8(DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  public final DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  @Override
  public final PaymentViewModel create(String source) {
    DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // Each call constructs a new BillingManagerImpl, so each view model gets its own instance. The
    // checker client is also obtained through the tools module's provide method on every call.
    return new PaymentViewModel(
    source,
    singletonCImpl.getAccountFlowInteractor(),
    new PaymentHelper(new BillingManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), ToolsModule_ProvidePurchaseCheckerClientFactory.providePurchaseCheckerClient(singletonCImpl.toolsModule, singletonCImpl.okHttpClientProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.gsonProvider.get())),
    singletonCImpl.analyticsManagerProvider.get());
  }
}
