package io.zalritec.stashapp.ui.profile.statistic

import io.zalritec.stashapp.databinding.FragmentAccountStatisticBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Returns when either view has a nonzero height or the scope is cancelled; until then it requests
 * layout every 200 ms.
 */
internal suspend fun CoroutineScope.awaitLayout(
  binding: FragmentAccountStatisticBinding
) {
  val emptyLayout = binding.emptyView
  val contentLayout = binding.contentLayout
  emptyLayout.forceLayout()
  contentLayout.forceLayout()
  // Keep asking for a layout pass until one of the views has been measured
  while (emptyLayout.height == 0
    && contentLayout.height == 0
    && isActive
  ) {
    binding.root.requestLayout()
    delay(200)
  }
}
