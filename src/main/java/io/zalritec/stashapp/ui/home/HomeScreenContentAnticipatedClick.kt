/*
 * A no-argument click callback that asks onListTypeClick to open the Anticipated general game
 * list.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.game.GameListType

internal class HomeScreenContentAnticipatedClick(
  private val onListTypeClick: (GameListType) -> Unit
) : () -> Unit {
  override fun invoke() {
    onListTypeClick(GameListType.General.Anticipated)
  }
}
