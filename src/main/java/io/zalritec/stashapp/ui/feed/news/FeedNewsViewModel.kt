package io.zalritec.stashapp.ui.feed.news

import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.cachedIn

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.feed.GetFeedNewsInteractor
import io.zalritec.stashapp.utils.paged.PagedUtil

class FeedNewsViewModel(
    getNewsInteractor: GetFeedNewsInteractor,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Calling invalidate() on this factory drops the current source, and the next load builds a
     * fresh FeedNewsPagingSource.
     */
    val pagingSourceFactory = InvalidatingPagingSourceFactory {
        FeedNewsPagingSource(getNewsInteractor)
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so new collectors reuse them instead of
     * reloading.
     */
    val pagingData = Pager(
        config = PagedUtil.PAGING_CONFIG,
        pagingSourceFactory = { pagingSourceFactory() }
    ).flow.cachedIn(viewModelScope)

    companion object
}
