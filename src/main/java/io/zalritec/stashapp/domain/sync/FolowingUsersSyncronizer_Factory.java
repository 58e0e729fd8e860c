/*
 * Supplies a FolowingUsersSyncronizer that depends on a CreateUserObserverFlowInteractor. The
 * constructor stores the interactor's provider; get resolves the interactor and passes it to
 * newInstance, which calls the synchronizer's constructor directly.
 */
package io.zalritec.stashapp.domain.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.domain.interactors.user.CreateUserObserverFlowInteractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FolowingUsersSyncronizer_Factory implements Factory<FolowingUsersSyncronizer> {
  private Provider<CreateUserObserverFlowInteractor> interactorProvider;

  public FolowingUsersSyncronizer_Factory(
      Provider<CreateUserObserverFlowInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static FolowingUsersSyncronizer newInstance(
      CreateUserObserverFlowInteractor interactor) {
    return new FolowingUsersSyncronizer(interactor);
  }

  @Override
  public FolowingUsersSyncronizer get() {
    // The interactor is requested only here, so each get triggers a fresh provider lookup and a
    // new synchronizer.
    return newInstance(interactorProvider.get());
  }
}
