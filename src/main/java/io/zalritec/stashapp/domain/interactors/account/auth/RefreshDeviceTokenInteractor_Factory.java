/*
 * Produces RefreshDeviceTokenInteractor from the same two inputs as the auth token factory, the
 * preferences manager and the token repository. create keeps the providers, get resolves them
 * preferences first and newInstance passes them to the constructor. Each get builds a new
 * interactor, and any sharing comes only from what the providers return.
 */
package io.zalritec.stashapp.domain.interactors.account.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager;
import io.zalritec.stashapp.data.repository.TokenRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshDeviceTokenInteractor_Factory implements Factory<RefreshDeviceTokenInteractor> {
  private Provider<DataStorePrefsManager> prefsManagerProvider;

  private Provider<TokenRepository> tokenRepositoryProvider;

  public RefreshDeviceTokenInteractor_Factory(Provider<DataStorePrefsManager> prefsManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  public static RefreshDeviceTokenInteractor_Factory create(Provider<DataStorePrefsManager> prefsManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new RefreshDeviceTokenInteractor_Factory(prefsManagerProvider, tokenRepositoryProvider);
  }

  /**
   * Both providers are asked again on each call, so no value from an earlier get is reused here.
   */
  @Override
  public RefreshDeviceTokenInteractor get() {
    return newInstance(prefsManagerProvider.get(), tokenRepositoryProvider.get());
  }

  public static RefreshDeviceTokenInteractor newInstance(DataStorePrefsManager prefsManager,
      TokenRepository tokenRepository) {
    return new RefreshDeviceTokenInteractor(prefsManager, tokenRepository);
  }
}
