/*
 * Implements GameDetailDataProvider.Factory, whose create method takes the game identifier as a
 * long.
 */
package io.zalritec.stashapp.ui.game.detail;

public final class GameDetailDataProvider_Factory_Impl implements GameDetailDataProvider.Factory {
  @Override
  public final GameDetailDataProvider create(long gameId) {
    throw null;
  }
}
