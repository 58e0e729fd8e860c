/*
 * Builds HumbleBundlesViewModel objects from a single GetHumbleBundlesInteractor provider. create
 * and the constructor both produce a factory holding that provider, get reads it on every call,
 * and newInstance passes the interactor to the view model's constructor.
 */
package io.zalritec.stashapp.ui.stores.humble;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.domain.interactors.store.GetHumbleBundlesInteractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumbleBundlesViewModel_Factory implements Factory<HumbleBundlesViewModel> {
  /**
   * Declared final, so the provider is fixed at construction and get always reads the same one.
   */
  private final Provider<GetHumbleBundlesInteractor> interactorProvider;

  public HumbleBundlesViewModel_Factory(Provider<GetHumbleBundlesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static HumbleBundlesViewModel_Factory create(
      Provider<GetHumbleBundlesInteractor> interactorProvider) {
    return new HumbleBundlesViewModel_Factory(interactorProvider);
  }

  @Override
  public HumbleBundlesViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static HumbleBundlesViewModel newInstance(GetHumbleBundlesInteractor interactor) {
    return new HumbleBundlesViewModel(interactor);
  }
}
