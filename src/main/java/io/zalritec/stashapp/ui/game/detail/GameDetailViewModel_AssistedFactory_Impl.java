/*
 * Implements GameDetailViewModel.AssistedFactory, whose create method takes the game identifier as
 * a long.
 */
package io.zalritec.stashapp.ui.game.detail;

public final class GameDetailViewModel_AssistedFactory_Impl implements GameDetailViewModel.AssistedFactory {
  @Override
  public final GameDetailViewModel create(long gameId) {
    throw null;
  }
}
