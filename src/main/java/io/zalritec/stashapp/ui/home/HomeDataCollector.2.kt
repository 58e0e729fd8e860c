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

class HomeDataCollector(private val viewModel: HomeViewModel) : FlowCollector<List<HomeBlock>> {

    override suspend fun emit(value: List<HomeBlock>) {
        // Stops here if the collecting coroutine is already cancelled, before any job is replaced.
        coroutineContext.ensureActive()
        // Only the newest block list keeps loading, because any earlier load is cancelled first.
        viewModel.homeDataJob?.cancel()
        viewModel.homeDataJob = viewModel.launch {
            loadHomeData(value, false)
        }
    }

    private suspend fun loadHomeData(requestedBlocks: List<HomeBlock>?, force: Boolean) {
        // Without an explicit list, wait for the first non-null block configuration
        val blocks = requestedBlocks ?: viewModel.homeBlocks.filterNotNull().first()
        try {
            // True only while the blocks load; finally resets it on success, failure or
            // cancellation.
            viewModel.mutableIsProUser.value = true
            // A failing child coroutine started inside does not cancel its siblings.
            supervisorScope {
                loadHomeBlocks(blocks, viewModel, force)
            }
        } catch (e: Exception) {
            // Only surface an error screen when no home data is shown yet
            if (viewModel.uiState.value !is HomeUiState.HomeData && e !is CancellationException) {
                viewModel.mutableUiState.value =
                    if (e.isConnectionError()) HomeUiState.NetworkError else HomeUiState.UnknownError
                // Rethrown as cancellation so the job ends as cancelled instead of failing, with
                // the original exception kept as cause.
                throw CancellationException(e.toString()).apply { initCause(e) }
            }
            throw e
        } finally {
            viewModel.mutableIsProUser.value = false
        }
        val flowList: List<Flow<HomeBlockData>> = blocks.map {
            when (it) {
                HomeBlock.POPULAR_GAMES -> viewModel.popularGames
                    .filterNotNull()
                    .popularGamesBlockFlow(it)

                HomeBlock.RECOMMENDATIONS -> viewModel.recommendations
                    .filterNotNull()
                    .recommendationsBlockFlow(it)

                HomeBlock.LATEST_REVIEWS -> viewModel.latestReviews
                    .filterNotNull()
                    .latestReviewsBlockFlow(it)

                HomeBlock.LATEST_RELEASES -> viewModel.latestReleases
                    .filterNotNull()
                    .latestReleasesBlockFlow(it)

                HomeBlock.UPCOMING -> viewModel.upcoming
                    .filterNotNull()
                    .upcomingBlockFlow(it)

                HomeBlock.EVENTS -> {
                    EventListBlockFlow(viewModel.mutableEvents.filterNotNull(), it)
                }

                HomeBlock.TTF,
                HomeBlock.NEW_AND_HYPED,
                HomeBlock.TAG_PEAK,
                HomeBlock.HIDDEN_GEMS,
                HomeBlock.GENRE_PEAK,
                HomeBlock.CAPSULE,
                HomeBlock.FINALLY_OUT,
                HomeBlock.EDITORS_PICKS -> {
                    // A state flow already holds a value, so these blocks never hold back combine.
                    MutableStateFlow(HomeBlockData.SimpleBlock(it))
                }
            }
        }
        // Emits only after every block flow has emitted once; the list keeps the order of blocks.
        combine(flowList) { blockData -> blockData.toList() }
            .combine(
                viewModel.isAuthorizedFlowInteractor()
            ) { blockData, isAuthorized ->
                blockData to isAuthorized
            }.flowOn(Dispatchers.Default)
            .collect(HomeUiCollector(viewModel))
    }
}
