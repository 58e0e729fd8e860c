package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.ui.home.model.HomeUiState
import kotlinx.coroutines.flow.FlowCollector

private class HomeDataCollector<T>(
    private val viewModel: HomeViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: any value other than HomeData throws here.
        val homeData = value as HomeUiState.HomeData
        viewModel.mutableHomeUiState.value = homeData
    }
}
