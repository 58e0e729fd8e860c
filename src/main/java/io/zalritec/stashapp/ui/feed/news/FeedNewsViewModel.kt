package io.zalritec.stashapp.ui.feed.news

import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.cachedIn

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.feed.GetFeedNewsInteractor
import io.zalritec.stashapp.utils.paged.PagedUtil
import io.zalritec.stashapp.ui.base.LifecycleDelegate

class FeedNewsViewModel(
    private val getNewsInteractor: GetFeedNewsInteractor,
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

    /**
     * Each time the feed screen resumes, the screen view is logged.
     */
    val lifecycleDelegate = LifecycleDelegate(onResume = { analyticsManager.logScreenView("feed_news") })

    /**
     * Pull to refresh: the list reloads from the newest item.
     */
    fun onViewResume() {
        pagingSourceFactory.invalidate()
    }

    /**
     * On entry, reloads the list when the server has items newer than the last one seen.
     */
    fun checkAutoUpdate() {
        launch {
            if (getNewsInteractor.updatesCount() > 0) pagingSourceFactory.invalidate()
        }
    }

    companion object
}
