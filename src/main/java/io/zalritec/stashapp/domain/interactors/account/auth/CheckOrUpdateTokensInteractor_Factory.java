/*
 * Builds CheckOrUpdateTokensInteractor from a token repository, an account repository and the
 * IsAuthorizedInteractor. get pulls one value from each provider field and passes them to
 * newInstance, which calls the constructor with the arguments in that same order.
 */
package io.zalritec.stashapp.domain.interactors.account.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.data.repository.AccountRepository;
import io.zalritec.stashapp.data.repository.TokenRepository;
import io.zalritec.stashapp.domain.interactors.account.IsAuthorizedInteractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckOrUpdateTokensInteractor_Factory implements Factory<CheckOrUpdateTokensInteractor> {
  private Provider<TokenRepository> tokenRepositoryProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<IsAuthorizedInteractor> isAuthorizedInteractorProvider;

  /**
   * Every provider field is dereferenced here, so each one must hold a provider by the time get is
   * called.
   */
  @Override
  public CheckOrUpdateTokensInteractor get() {
    return newInstance(tokenRepositoryProvider.get(), accountRepositoryProvider.get(), isAuthorizedInteractorProvider.get());
  }

  public static CheckOrUpdateTokensInteractor newInstance(TokenRepository tokenRepository,
      AccountRepository accountRepository, IsAuthorizedInteractor isAuthorizedInteractor) {
    return new CheckOrUpdateTokensInteractor(tokenRepository, accountRepository, isAuthorizedInteractor);
  }
}
