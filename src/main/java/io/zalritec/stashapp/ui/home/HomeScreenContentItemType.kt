/*
 * Chooses a content-type value for each home block row by index, grouping some blocks under one
 * shared value.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.ui.home.model.HomeBlockData
import kotlinx.collections.immutable.PersistentList

private const val GAME_LIST_TYPE = "game_list"

class HomeScreenContentItemType(
  private val items: PersistentList<HomeBlockData>
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    val item = items[index]
    // Game list blocks share a single content type
    return when (item.block!!.ordinal) {
      // For example, ordinal 2 yields "game_list", while ordinal 3 falls to else and yields that
      // block's own key.
      0, 2, 10, 11 -> GAME_LIST_TYPE
      else -> item.block!!.key
    }
  }
}
