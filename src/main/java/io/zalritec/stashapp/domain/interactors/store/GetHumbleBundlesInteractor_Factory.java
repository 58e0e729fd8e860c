/*
 * Supplies GetHumbleBundlesInteractor objects that depend on a single StoreRepository. get reads
 * the repository provider on every call and newInstance wraps the result in a new interactor.
 */
package io.zalritec.stashapp.domain.interactors.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.data.repository.StoreRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHumbleBundlesInteractor_Factory implements Factory<GetHumbleBundlesInteractor> {
  private Provider<StoreRepository> repositoryProvider;

  /**
   * The only way to build this factory is this constructor, since no static create method is
   * declared.
   */
  public GetHumbleBundlesInteractor_Factory(Provider<StoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHumbleBundlesInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetHumbleBundlesInteractor newInstance(StoreRepository repository) {
    return new GetHumbleBundlesInteractor(repository);
  }
}
