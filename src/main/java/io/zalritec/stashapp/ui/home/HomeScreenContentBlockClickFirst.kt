/*
 * Turns a click on one home block into a no-argument callback that passes blockData's block to
 * onBlockClick.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.ui.home.model.HomeBlock
import io.zalritec.stashapp.ui.home.model.HomeBlockData

internal class HomeScreenContentBlockClickFirst(
  private val onBlockClick: (HomeBlock) -> Unit,
  private val blockData: HomeBlockData
) : () -> Unit {
  override fun invoke() {
    // The block must be non-null here, otherwise the !! throws a NullPointerException.
    onBlockClick(blockData.block!!)
  }
}
