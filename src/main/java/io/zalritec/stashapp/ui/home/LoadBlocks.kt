/*
 * Starts one concurrent loader for each block that has one, using the receiver scope, and suspends
 * until all of them finish. Their results come back as a list, and awaitAll rethrows the first
 * loader failure to the caller.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.ui.home.model.HomeBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.loadBlocks(
    blocks: List<HomeBlock>,
    viewModel: HomeViewModel,
    forceRefresh: Boolean,
) = blocks.mapNotNull { homeBlock ->
    // Blocks without a loader are skipped
    when (homeBlock) {
        // The force flag is passed unchanged to every loader.
        HomeBlock.Popular -> async { viewModel.loadPopularGames(forceRefresh) }
        HomeBlock.Recommendation -> async { viewModel.loadRecommendationGames(forceRefresh) }
        HomeBlock.Events -> async { viewModel.loadEvents(forceRefresh) }
        HomeBlock.RecentReviews -> async { viewModel.loadLatestReviews(forceRefresh) }
        HomeBlock.LatestReleases -> async { viewModel.loadLatestReleases(forceRefresh) }
        HomeBlock.Upcoming -> async { viewModel.loadUpcoming(forceRefresh) }
        else -> null
    }
}.awaitAll()
