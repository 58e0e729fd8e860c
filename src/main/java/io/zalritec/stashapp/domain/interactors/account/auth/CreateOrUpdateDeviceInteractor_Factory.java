/*
 * Creates CreateOrUpdateDeviceInteractor, whose only dependency is the token repository. create
 * stores the provider, get resolves it on each call and newInstance runs the constructor, so each
 * get produces a new interactor.
 */
package io.zalritec.stashapp.domain.interactors.account.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.data.repository.TokenRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateOrUpdateDeviceInteractor_Factory implements Factory<CreateOrUpdateDeviceInteractor> {
  private Provider<TokenRepository> tokenRepositoryProvider;

  public CreateOrUpdateDeviceInteractor_Factory(Provider<TokenRepository> tokenRepositoryProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  public static CreateOrUpdateDeviceInteractor_Factory create(Provider<TokenRepository> tokenRepositoryProvider) {
    return new CreateOrUpdateDeviceInteractor_Factory(tokenRepositoryProvider);
  }

  @Override
  public CreateOrUpdateDeviceInteractor get() {
    return newInstance(tokenRepositoryProvider.get());
  }

  /**
   * Lets code that already holds a TokenRepository build the interactor directly, without going
   * through a provider.
   */
  public static CreateOrUpdateDeviceInteractor newInstance(TokenRepository tokenRepository) {
    return new CreateOrUpdateDeviceInteractor(tokenRepository);
  }
}
