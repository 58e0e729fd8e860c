/*
 * Turns per-block toggles into the list of home blocks to show: when disabled, the view model
 * decides; no toggles gives the defaults; otherwise enabled keys are matched to blocks.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.ui.home.model.HomeBlock

internal class HomeConfigFlow(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke(
        blockToggles: Map<String, Boolean>?,
        enabled: Boolean,
    ): List<HomeBlock> {
        // Without the feature the view model decides which blocks are shown
        if (!enabled) return viewModel.getUnpaidHomeConfig(blockToggles)
        if (blockToggles.isNullOrEmpty()) return HomeBlock.defaultBlocks()
        // Keys with no matching block are dropped, and the order follows the map's entries.
        return blockToggles.entries
            .map { (key, value) -> if (!value) null else HomeBlock.entries.find { it.key == key } }
            .filterNotNull()
    }
}
