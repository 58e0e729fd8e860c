/*
 * Reacts to each new block configuration by cancelling the previous home load and starting a new
 * one on the view model. A load runs the block loaders while the refreshing flag is set. It then
 * turns each block into a flow of its data and combines those with the authorization state. Each
 * combined result is written into the home UI state.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.core.utils.extentions.isConnectionError
import io.zalritec.stashapp.ui.home.model.HomeBlock
import io.zalritec.stashapp.ui.home.model.HomeBlockData
import io.zalritec.stashapp.ui.home.model.HomeUiState
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.collections.immutable.toPersistentList
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.review.ReviewData

class HomeDataCollector(private val viewModel: HomeViewModel) : FlowCollector<List<HomeBlock>> {

    override suspend fun emit(value: List<HomeBlock>) {
        // Stops here if the collecting coroutine is already cancelled, leaving the running job
        // untouched.
        coroutineContext.ensureActive()
        // At most one load runs at a time, because the old job is cancelled before the new one is
        // stored.
        viewModel.homeDataJob?.cancel()
        viewModel.homeDataJob = viewModel.launch {
            // Loads started by a configuration change pass false as the force flag to every
            // loader.
            loadHomeData(value, false)
        }
    }

    internal suspend fun loadHomeData(requestedBlocks: List<HomeBlock>?, force: Boolean) {
        // Without an explicit list, wait for the first non-null block configuration
        val blocks = requestedBlocks ?: viewModel.homeConfig.filterNotNull().first()
        try {
            viewModel.mutableIsRefreshing.value = true
            // The supervisor scope keeps one failed loader from cancelling its siblings, but
            // awaitAll still rethrows the first failure here.
            supervisorScope {
                loadBlocks(blocks, viewModel, force)
            }
        } catch (e: Exception) {
            // Only surface an error screen when no home data is shown yet
            if (viewModel.homeUiState.value !is HomeUiState.HomeData && e !is CancellationException) {
                viewModel.mutableHomeUiState.value =
                    if (e.isConnectionError()) HomeUiState.NetworkError else HomeUiState.UnknownError
                // The error is rethrown as a cancellation with its cause attached, so coroutines
                // treat the job as cancelled rather than failed.
                throw CancellationException(e.toString()).apply { initCause(e) }
            }
            // When data is already shown, or on a real cancellation, the exception propagates
            // unchanged and the current state stays.
            throw e
        } finally {
            // Runs on success, failure and cancellation alike, and clears the flag before the
            // collection below starts.
            viewModel.mutableIsRefreshing.value = false
        }
        // These flows are built only after every loader has finished, and each one skips nulls
        // until its source has data.
        val flowList: List<Flow<HomeBlockData>> = blocks.map {
            when (it) {
                HomeBlock.Popular -> viewModel.popularGames
                    .filterNotNull()
                    .popularGamesBlockFlow(it)

                HomeBlock.Recommendation -> viewModel.recommendations
                    .filterNotNull()
                    .recommendationsBlockFlow(it)

                HomeBlock.RecentReviews -> viewModel.latestReviews
                    .filterNotNull()
                    .latestReviewsBlockFlow(it)

                HomeBlock.LatestReleases -> viewModel.latestReleases
                    .filterNotNull()
                    .latestReleasesBlockFlow(it)

                HomeBlock.Upcoming -> viewModel.upcoming
                    .filterNotNull()
                    .upcomingBlockFlow(it)

                HomeBlock.Events -> {
                    EventListBlockFlow(viewModel.mutableEvents.filterNotNull(), it)
                }

                HomeBlock.DiscoverCatalog,
                HomeBlock.ProBanner,
                HomeBlock.SocialNetworks,
                HomeBlock.HumbleBundle,
                HomeBlock.Survey,
                HomeBlock.Donation,
                HomeBlock.TopRated,
                HomeBlock.MostAnticipated -> {
                    // Static blocks need no data, so a state flow holding only the block emits at
                    // once and never holds back combine.
                    MutableStateFlow(HomeBlockData.SimpleBlock(it))
                }
            }
        }
        // combine emits only after every block flow has a value. For example, with Popular and
        // Donation, nothing shows until popular games are non-null. Only the upstream runs on
        // Default.
        combine(flowList) { blockData -> blockData.toList() }
            .combine(
                viewModel.isAuthorizedFlowInteractor.observeAuthorized()
            ) { blockData, isAuthorized ->
                combineHomeData(blockData.toPersistentList(), isAuthorized)
            }.flowOn(Dispatchers.Default)
            .collect(HomeUiCollector(viewModel))
    }
}

private class HomeUiCollector<T>(
    private val viewModel: HomeViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value reaching this collector is mapped to HomeData upstream, so this cast holds.
        val homeData = value as HomeUiState.HomeData
        viewModel.mutableHomeUiState.value = homeData
    }
}

// The block flows of the home lists, one per loaded block.
private fun Flow<List<GameWithReview>>.popularGamesBlockFlow(block: HomeBlock) = FirstGameListBlockFlow(this, block)

private fun Flow<List<GameWithReview>>.recommendationsBlockFlow(block: HomeBlock) = SecondGameListBlockFlow(this, block)

private fun Flow<List<GameWithReview>>.latestReleasesBlockFlow(block: HomeBlock) = ThirdGameListBlockFlow(this, block)

private fun Flow<List<GameWithReview>>.upcomingBlockFlow(block: HomeBlock) = GameListBlockFlow(this, block)

/**
 * Reviews get their own block flow because this source emits review data, not games.
 */
private fun Flow<List<ReviewData>>.latestReviewsBlockFlow(block: HomeBlock) = ReviewsBlockFlow(this, block)
