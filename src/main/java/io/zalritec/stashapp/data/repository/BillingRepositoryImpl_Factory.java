/*
 * Builds BillingRepositoryImpl instances for dependency injection: the constructor keeps the two
 * providers, and each get() call takes one ApiRestService and one AccountRepository from them and
 * hands both to newInstance, which calls the repository constructor.
 */
package io.zalritec.stashapp.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.data.network.ApiRestService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingRepositoryImpl_Factory implements Factory<BillingRepositoryImpl> {
  private final Provider<ApiRestService> apiRestServiceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public BillingRepositoryImpl_Factory(Provider<ApiRestService> apiRestServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.apiRestServiceProvider = apiRestServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  // Both providers are asked on every call, so each call creates a new repository from whatever
  // the providers return at that moment.
  @Override
  public BillingRepositoryImpl get() {
    return newInstance(apiRestServiceProvider.get(), accountRepositoryProvider.get());
  }

  public static BillingRepositoryImpl newInstance(ApiRestService apiRestService,
      AccountRepository accountRepository) {
    return new BillingRepositoryImpl(apiRestService, accountRepository);
  }
}
