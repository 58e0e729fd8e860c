/*
 * Turns a provided OkHttpClient.Builder into a TokenApiRestService by delegating to
 * DataSourceModule's provideAuthApiRestService. get resolves the builder and forwards it to the
 * static method, which rejects a null result.
 */
package io.zalritec.stashapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.data.network.TokenApiRestService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideAuthApiRestServiceFactory implements Factory<TokenApiRestService> {
  private Provider<OkHttpClient.Builder> builderProvider;

  public DataSourceModule_ProvideAuthApiRestServiceFactory(Provider<OkHttpClient.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public static DataSourceModule_ProvideAuthApiRestServiceFactory create(Provider<OkHttpClient.Builder> builderProvider) {
    return new DataSourceModule_ProvideAuthApiRestServiceFactory(builderProvider);
  }

  @Override
  public TokenApiRestService get() {
    return provideAuthApiRestService(builderProvider.get());
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * callers never receive a null service.
   */
  public static TokenApiRestService provideAuthApiRestService(
      OkHttpClient.Builder builder) {
    return (TokenApiRestService) Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideAuthApiRestService(builder));
  }
}
