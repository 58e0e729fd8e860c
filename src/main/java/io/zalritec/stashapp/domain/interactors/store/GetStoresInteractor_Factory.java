/*
 * Supplies GetStoresInteractor objects from a StoreRepository provider and a StoreMapper provider.
 * get resolves the repository and then the mapper on every call, and newInstance passes both to
 * the interactor's constructor without further work.
 */
package io.zalritec.stashapp.domain.interactors.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.data.repository.StoreRepository;
import io.zalritec.stashapp.domain.mapper.from_api.StoreMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStoresInteractor_Factory implements Factory<GetStoresInteractor> {
  private Provider<StoreRepository> repositoryProvider;

  private Provider<StoreMapper> mapperProvider;

  public GetStoresInteractor_Factory(Provider<StoreRepository> repositoryProvider,
      Provider<StoreMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * With the mapper provider backed by StoreMapper_Factory, each call here gets a fresh
   * StoreMapper as well as a new interactor.
   */
  @Override
  public GetStoresInteractor get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static GetStoresInteractor newInstance(StoreRepository repository, StoreMapper mapper) {
    return new GetStoresInteractor(repository, mapper);
  }
}
