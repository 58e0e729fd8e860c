/*
 * Holds the selected event list type and a pager of events for it. Each source the factory builds
 * reads the type on every page load and asks the interactor for that type at the given offset and
 * limit. The screen writes mutableType and then invalidates the factory to reload from the first
 * page. The paging flow is cached in viewModelScope, so a new collector gets the loaded pages and
 * does not start over.
 */
package io.zalritec.stashapp.ui.event.list

import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.core.utils.extentions.firstNotNull
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.event.GetEventListInteractor
import io.zalritec.stashapp.domain.model.EventListType
import io.zalritec.stashapp.utils.paged.BasePagingSource
import io.zalritec.stashapp.utils.paged.PagedUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class EventListViewModel @Inject constructor(
    val interactor: GetEventListInteractor,
    val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Setting this alone does not reload. Loaded pages stay, and only later page loads use the new
     * type, so the factory must be invalidated after it.
     */
    val mutableType = MutableStateFlow(EventListType.RECENT)
    val typeFlow = mutableType.asStateFlow()

    // Each page is loaded for the currently selected list type
    val pagingSourceFactory = InvalidatingPagingSourceFactory {
        BasePagingSource { offset, limit ->
            val type = typeFlow.firstNotNull()
            // The interactor takes limit before offset, the reverse of the lambda's order.
            interactor.execute(type, limit, offset)
        }
    }

    val pagingData = Pager(
        config = PagedUtil.pagingConfig,
        pagingSourceFactory = pagingSourceFactory,
    ).flow.cachedIn(viewModelScope)
}
