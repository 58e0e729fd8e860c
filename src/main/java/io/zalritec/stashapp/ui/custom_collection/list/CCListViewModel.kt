/*
 * Supplies the paged custom-collection list for one list type and removes a game from a
 * collection. A Pager pulls pages through an invalidating factory of CommonPagingSource, which
 * calls the collections interactor with page size and page index. One of two synchronizers then
 * wraps that flow: the list synchronizer for ACCOUNT collection types and the like-info
 * synchronizer for every other type. The screen collects syncFlow and calls factory.invalidate()
 * to reload.
 */
package io.zalritec.stashapp.ui.custom_collection.list

import androidx.lifecycle.ViewModel
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.domain.interactors.custom_collection.DeleteGameFromCustomListInteractor
import io.zalritec.stashapp.domain.interactors.custom_collection.GetCustomCollectionsInteractor
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.CustomCollectionListType
import io.zalritec.stashapp.domain.model.CustomCollectionType
import io.zalritec.stashapp.domain.sync.CustomCollectionLikeInfoSyncronizer
import io.zalritec.stashapp.domain.sync.CustomCollectionsListSyncronizer
import io.zalritec.stashapp.ui.base.paging.CommonPagingSource
import io.zalritec.stashapp.utils.ViewModelFactory
import io.zalritec.stashapp.utils.paged.PagedUtil

class CCListViewModel @AssistedInject constructor(
    @Assisted private val listType: CustomCollectionListType,
    private val getCustomCollectionsInteractor: GetCustomCollectionsInteractor,
    private val deleteGameInteractor: DeleteGameFromCustomListInteractor,
    customCollectionInfoSynchronizer: CustomCollectionLikeInfoSyncronizer,
    customCollectionSynchronizer: CustomCollectionsListSyncronizer,
) : BaseViewModel() {
    /**
     * invalidate() marks each source this factory created as invalid, so the Pager calls the
     * lambda again and the next load queries the interactor from scratch.
     */
    val factory = InvalidatingPagingSourceFactory {
        CommonPagingSource { pageSize: Int, page: Int ->
                getCustomCollectionsInteractor(
                    listType,
                    pageSize,
                    page
                )
        }
    }

    val pagingFlow = Pager(
        config = PagedUtil.CONFIG,
        pagingSourceFactory = { factory() }
    ).flow

    /**
     * Chosen once at construction; both synchronizers run in executor.scope from BaseViewModel, so
     * their work is tied to that scope.
     */
    val syncFlow = if (listType.getCollectionType() == CustomCollectionType.ACCOUNT) {
        customCollectionSynchronizer.syncPager(listType = listType, scope = executor.scope, innerFlow = pagingFlow)
    } else {
        customCollectionInfoSynchronizer.syncPager(executor.scope, pagingFlow)
    }

    fun removeGameFromCollection(collection: CustomCollection) {
        launch {
            // Only AccountByGame carries a gameId, so for every other list type the launched block
            // does nothing.
            when (listType) {
                is CustomCollectionListType.AccountByGame -> {
                    deleteGameInteractor(
                        gameId = listType.gameId,
                        collectionId = collection.collectionId
                    )
                }
                else -> {}
            }
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(listType: CustomCollectionListType): CCListViewModel
    }

    /**
     * Keeps the runtime list type so createViewModel can pass it to the assisted factory, since
     * injection cannot supply it.
     */
    class Factory(
        private val assistedFactory: AssistedFactory,
        private val listType: CustomCollectionListType,
    ) : ViewModelFactory<CCListViewModel>() {
        override fun createViewModel(): CCListViewModel = assistedFactory.create(listType)
    }
}
