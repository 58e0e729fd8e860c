/*
 * Builds TokenAuthenticator objects for Dagger by taking one value from each of four providers and
 * passing them to the authenticator's constructor. Callers obtain the factory through create, and
 * each call to get yields a fresh authenticator, since the factory keeps no instance between
 * calls. newInstance is the shared construction step, so code that already holds the four
 * dependencies can build an authenticator without any providers.
 */
package io.zalritec.stashapp.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager;
import io.zalritec.stashapp.domain.interactors.account.auth.RefreshAuthTokenInteractor;
import io.zalritec.stashapp.domain.interactors.account.auth.RefreshDeviceTokenInteractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private Provider<RefreshDeviceTokenInteractor> deviceTokenInteractorProvider;

  private Provider<RefreshAuthTokenInteractor> authTokenInteractorProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<DataStorePrefsManager> prefsManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public TokenAuthenticator_Factory(
      Provider<RefreshDeviceTokenInteractor> deviceTokenInteractorProvider,
      Provider<RefreshAuthTokenInteractor> authTokenInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DataStorePrefsManager> prefsManagerProvider) {
    this.deviceTokenInteractorProvider = deviceTokenInteractorProvider;
    this.authTokenInteractorProvider = authTokenInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static TokenAuthenticator_Factory create(
      Provider<RefreshDeviceTokenInteractor> deviceTokenInteractorProvider,
      Provider<RefreshAuthTokenInteractor> authTokenInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DataStorePrefsManager> prefsManagerProvider) {
    return new TokenAuthenticator_Factory(deviceTokenInteractorProvider, authTokenInteractorProvider, analyticsManagerProvider, prefsManagerProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in the order device token
   * interactor, auth token interactor, analytics, preferences, and they are asked again on every
   * call.
   */
  @Override
  public TokenAuthenticator get() {
    return newInstance(deviceTokenInteractorProvider.get(), authTokenInteractorProvider.get(), analyticsManagerProvider.get(), prefsManagerProvider.get());
  }

  /**
   * Argument order must match the TokenAuthenticator constructor exactly, because both get and
   * outside callers rely on it.
   */
  public static TokenAuthenticator newInstance(
      RefreshDeviceTokenInteractor deviceTokenInteractor,
      RefreshAuthTokenInteractor authTokenInteractor, AnalyticsManager analyticsManager,
      DataStorePrefsManager prefsManager) {
    return new TokenAuthenticator(deviceTokenInteractor, authTokenInteractor, analyticsManager, prefsManager);
  }
}
