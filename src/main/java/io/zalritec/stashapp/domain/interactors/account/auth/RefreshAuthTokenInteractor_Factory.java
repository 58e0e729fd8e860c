/*
 * Produces RefreshAuthTokenInteractor from the preferences manager and the token repository.
 * create records both providers, get resolves them preferences first and then the repository, and
 * newInstance forwards them to the constructor. No instance is cached here, so every get yields a
 * separate interactor even when the two providers return shared objects.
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
public final class RefreshAuthTokenInteractor_Factory implements Factory<RefreshAuthTokenInteractor> {
  private Provider<DataStorePrefsManager> prefsManagerProvider;

  private Provider<TokenRepository> tokenRepositoryProvider;

  public RefreshAuthTokenInteractor_Factory(Provider<DataStorePrefsManager> prefsManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  public static RefreshAuthTokenInteractor_Factory create(Provider<DataStorePrefsManager> prefsManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new RefreshAuthTokenInteractor_Factory(prefsManagerProvider, tokenRepositoryProvider);
  }

  @Override
  public RefreshAuthTokenInteractor get() {
    return newInstance(prefsManagerProvider.get(), tokenRepositoryProvider.get());
  }

  /**
   * Parameters follow the constructor's order with preferences first, and swapping them would not
   * compile because the two types differ.
   */
  public static RefreshAuthTokenInteractor newInstance(DataStorePrefsManager prefsManager,
      TokenRepository tokenRepository) {
    return new RefreshAuthTokenInteractor(prefsManager, tokenRepository);
  }
}
