/*
 * Builds UploadImageInteractor objects for the injection graph from two Provider sources, one for
 * CustomCollectionRepository and one for ImageFileHelper. The static create method wraps the two
 * providers in a new factory, each get call pulls a value from both, and newInstance passes them
 * straight to the interactor's constructor.
 */
package io.zalritec.stashapp.domain.interactors.custom_collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.core.utils.helpers.ImageFileHelper;
import io.zalritec.stashapp.data.repository.CustomCollectionRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadImageInteractor_Factory implements Factory<UploadImageInteractor> {
  private Provider<CustomCollectionRepository> repositoryProvider;

  private Provider<ImageFileHelper> helperProvider;

  public UploadImageInteractor_Factory(Provider<CustomCollectionRepository> repositoryProvider,
      Provider<ImageFileHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  public static UploadImageInteractor_Factory create(
      Provider<CustomCollectionRepository> repositoryProvider,
      Provider<ImageFileHelper> helperProvider) {
    return new UploadImageInteractor_Factory(repositoryProvider, helperProvider);
  }

  /**
   * Asks the repository provider first and the helper provider second on every call, so whether
   * two interactors share a repository or helper depends only on how those providers are scoped.
   */
  @Override
  public UploadImageInteractor get() {
    return newInstance(repositoryProvider.get(), helperProvider.get());
  }

  public static UploadImageInteractor newInstance(CustomCollectionRepository repository,
      ImageFileHelper helper) {
    return new UploadImageInteractor(repository, helper);
  }
}
