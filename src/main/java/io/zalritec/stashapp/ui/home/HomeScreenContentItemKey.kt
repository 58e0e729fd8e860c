/*
 * Gives each home block row a key, looked up by index and taken from the key of that row's block.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.ui.home.model.HomeBlockData
import kotlinx.collections.immutable.PersistentList

class HomeScreenContentItemKey(
  private val items: PersistentList<HomeBlockData>
) : (Int) -> Any {
  override fun invoke(index: Int): Any {
    val item = items[index]
    val blockItem = item.block
    // Every entry must carry a block, because a null block makes the !! throw.
    val key = blockItem!!.key
    return key
  }

}
