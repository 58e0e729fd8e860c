/*
 * Builds LoadPlatformsInteractor objects for dependency injection: create stores a GameRepository
 * provider, and each get call asks that provider for a repository and passes it to newInstance.
 */
package io.zalritec.stashapp.domain.interactors.game;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.data.repository.GameRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadPlatformsInteractor_Factory implements Factory<LoadPlatformsInteractor> {
  private Provider<GameRepository> repositoryProvider;

  public static LoadPlatformsInteractor_Factory create(
      Provider<GameRepository> repositoryProvider) {
    LoadPlatformsInteractor_Factory factory = new LoadPlatformsInteractor_Factory();
    // get relies on this field, which only create sets.
    factory.repositoryProvider = repositoryProvider;
    return factory;
  }

  public static LoadPlatformsInteractor newInstance(GameRepository repository) {
    return new LoadPlatformsInteractor(repository);
  }

  @Override
  public LoadPlatformsInteractor get() {
    // The repository is requested on every call, so the provider decides whether interactors share
    // one.
    return newInstance(repositoryProvider.get());
  }
}
