/*
 * Supplies TokenRepository objects by combining a REST service, the persistence database and the
 * preferences manager, each drawn from its own provider. create wraps the providers, get resolves
 * them and hands the values to newInstance, which calls the repository constructor. Nothing is
 * cached, so each get yields a new repository.
 */
package io.zalritec.stashapp.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.data.local.db.PersistenceDatabase;
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager;
import io.zalritec.stashapp.data.network.TokenApiRestService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenRepository_Factory implements Factory<TokenRepository> {
  private Provider<TokenApiRestService> serviceProvider;

  private Provider<PersistenceDatabase> databaseProvider;

  private Provider<DataStorePrefsManager> prefsManagerProvider;

  /**
   * Keeps the providers unresolved, so the database or service is only requested when get is
   * called.
   */
  public TokenRepository_Factory(Provider<TokenApiRestService> serviceProvider,
      Provider<PersistenceDatabase> databaseProvider,
      Provider<DataStorePrefsManager> prefsManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.databaseProvider = databaseProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static TokenRepository_Factory create(Provider<TokenApiRestService> serviceProvider,
      Provider<PersistenceDatabase> databaseProvider,
      Provider<DataStorePrefsManager> prefsManagerProvider) {
    return new TokenRepository_Factory(serviceProvider, databaseProvider, prefsManagerProvider);
  }

  /**
   * Each call asks every provider again, in service, database, preferences order.
   */
  @Override
  public TokenRepository get() {
    return newInstance(serviceProvider.get(), databaseProvider.get(), prefsManagerProvider.get());
  }

  public static TokenRepository newInstance(TokenApiRestService service,
      PersistenceDatabase database, DataStorePrefsManager prefsManager) {
    return new TokenRepository(service, database, prefsManager);
  }
}
