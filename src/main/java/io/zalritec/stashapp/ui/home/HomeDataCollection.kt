/*
 * Collects home-block lists into a view-model-bound collector, suspending until the flow ends.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.ui.home.model.HomeBlock
import kotlinx.coroutines.flow.Flow

suspend fun Flow<List<HomeBlock>>.collectHomeData(viewModel: HomeViewModel) {
    this.collect(HomeDataCollector(viewModel))
}
