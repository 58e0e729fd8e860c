/*
 * Supplies GetReviewInteractor objects by pairing a GameRepository provider with a
 * PlatformRepository provider. get resolves both, game repository first, and hands them to
 * newInstance, which only calls the constructor, so it can also be used directly when both
 * repositories are already in hand.
 */
package io.zalritec.stashapp.domain.interactors.game;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.data.repository.GameRepository;
import io.zalritec.stashapp.data.repository.PlatformRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReviewInteractor_Factory implements Factory<GetReviewInteractor> {
  private Provider<GameRepository> repositoryProvider;

  private Provider<PlatformRepository> platformRepositoryProvider;

  /**
   * There is no static create method here, so callers build this factory through the public
   * constructor.
   */
  public GetReviewInteractor_Factory(Provider<GameRepository> repositoryProvider,
      Provider<PlatformRepository> platformRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.platformRepositoryProvider = platformRepositoryProvider;
  }

  @Override
  public GetReviewInteractor get() {
    return newInstance(repositoryProvider.get(), platformRepositoryProvider.get());
  }

  public static GetReviewInteractor newInstance(GameRepository repository,
      PlatformRepository platformRepository) {
    return new GetReviewInteractor(repository, platformRepository);
  }
}
