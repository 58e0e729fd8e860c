/*
 * Backs the detail screen of one custom collection: it pages the collection's games under a
 * filter, keeps the collection itself as state, and runs the delete, like, remove-game and share
 * actions. The games pager builds its sources from an invalidating factory whose sources read the
 * current filter. The paged flow passes through a collection sync and then a review sync. The
 * collection state starts from the collection passed at creation, and for account collections it
 * follows the collection-list sync. Like changes are written back into the same flow, and deleting
 * emits null on collectionChanges.
 */
package io.zalritec.stashapp.ui.custom_collection.detail

import androidx.lifecycle.ViewModel
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.custom_collection.ChangeCustomCollectionLikeInteractor
import io.zalritec.stashapp.domain.interactors.custom_collection.DeleteCustomCollectionInteractor
import io.zalritec.stashapp.domain.interactors.custom_collection.DeleteGameFromCustomListInteractor
import io.zalritec.stashapp.domain.interactors.custom_collection.GetCustomCollectionGamesInteractor
import io.zalritec.stashapp.domain.interactors.tools.GridSizeInteractor
import io.zalritec.stashapp.domain.interactors.user.LoadUserInteractor
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.CustomCollectionType
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.sync.CustomCollectionGameListSyncronizer
import io.zalritec.stashapp.domain.sync.CustomCollectionsListSyncronizer
import io.zalritec.stashapp.domain.sync.GameReviewSyncronizer
import io.zalritec.stashapp.utils.ViewModelFactory
import io.zalritec.stashapp.utils.paged.PagedUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import io.zalritec.stashapp.ui.base.paging.GeneralPagingSource
import android.content.Context
import io.zalritec.stashapp.utils.extension.findActivity
import io.zalritec.stashapp.utils.extension.openUrl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.drop

class CCDetailViewModel @AssistedInject constructor(
    private val analyticsManager: AnalyticsManager,
    private val deleteCollectionInteractor: DeleteCustomCollectionInteractor,
    private val changeLikeInteractor: ChangeCustomCollectionLikeInteractor,
    gridSizeInteractor: GridSizeInteractor,
    getGamesInteractor: GetCustomCollectionGamesInteractor,
    reviewSyncronizer: GameReviewSyncronizer,
    collectionGameListSyncronizer: CustomCollectionGameListSyncronizer,
    collectionsListSyncronizer: CustomCollectionsListSyncronizer,
    private val deleteGameInteractor: DeleteGameFromCustomListInteractor,
    private val loadUserInteractor: LoadUserInteractor,
    @Assisted private val collection: CustomCollection,
    @Assisted private val collectionType: CustomCollectionType,
) : BaseViewModel() {

    /**
     * Dagger supplies the interactors, while the collection and its type come from the caller
     * through this factory.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            collection: CustomCollection,
            type: CustomCollectionType,
        ): CCDetailViewModel
    }

    private var loadJob: Job? = null

    /**
     * Each call builds a new paging source that reads filterState when the source is made, so
     * after invalidate() the next source uses the latest filter.
     */
    private val gamesPagingSourceFactory = InvalidatingPagingSourceFactory {
        GeneralPagingSource(
            interactor = getGamesInteractor,
            pagedParams = GetCustomCollectionGamesInteractor.Params(collectionType, collection.userId, collection.collectionId, filterState.value),
        )
    }

    /**
     * The filter starts sorted by added date, and resetFilter writes the same default.
     */
    val mutableFilterState = MutableStateFlow(FilterData(sortField = SortField.ADDED_DATE))
    val filterState = mutableFilterState.asStateFlow()

    private val mutableUser = MutableStateFlow<User?>(null)
    val user = mutableUser.asStateFlow()

    /**
     * The raw pager flow is first wrapped by the collection game-list sync, which reads the filter
     * through a provider at call time. That result is then wrapped by the review sync, and both
     * run in the executor's scope.
     */
    val gamesFlow = Pager(PagedUtil.pagingConfig) { gamesPagingSourceFactory() }.flow
        .let {
            val withSync = collectionGameListSyncronizer.syncPaging(
                collection.collectionId,
                executor.scope,
                pagingFlow = it,
                filterDataProvider = { filterState.value },
            )
            reviewSyncronizer.syncPager(executor.scope, withSync)
        }

    // Only the account's own collections are kept in sync with its collection list
    val collectionFlow: Flow<CustomCollection?> = when (collectionType) {
        CustomCollectionType.ACCOUNT -> {
            collectionsListSyncronizer.syncAccount(
                MutableStateFlow(collection)
            )
        }

        // Public and user collections get a plain MutableStateFlow holding the passed collection,
        // which toggleLike can overwrite.
        CustomCollectionType.PUBLIC,
        CustomCollectionType.USER,
        -> MutableStateFlow(collection)
    }
    /**
     * Null values are filtered out, so the state keeps the last non-null collection. It collects
     * eagerly and starts from the passed collection, so its value is never null.
     */
    val collectionState = collectionFlow.filterNotNull()
        .stateIn(
            scope = executor.scope,
            started = SharingStarted.Eagerly,
            initialValue = collection,
        )

    /**
     * The grid size is 2 until the grid size interactor emits.
     */
    val gridSizeState = gridSizeInteractor.getGridSize()
        .stateIn(
            scope = executor.scope,
            started = SharingStarted.Eagerly,
            initialValue = 2,
        )

    /**
     * Emits null once the collection is deleted; the screen then leaves.
     */
    private val mutableCollectionChanges = MutableSharedFlow<CustomCollection?>()
    val collectionChanges = mutableCollectionChanges.asSharedFlow()

    init {
        // A new filter reloads the games from the first page.
        launch {
            // StateFlow replays its current value to a new collector, and drop(1) skips that value
            // so the first page isn't invalidated at start. Each later filter change invalidates
            // the factory.
            filterState.drop(1).collect { gamesPagingSourceFactory.invalidate() }
        }
        // The owner is loaded only for USER collections, and for the other types user stays null.
        if (collectionType == CustomCollectionType.USER) {
            launch {
                mutableUser.value = loadUserInteractor(collection.userId)
            }
        }
    }

    fun deleteCustomCollection() {
        launch {
            // Deletes by the id from the latest collection state, and null is emitted only after
            // the interactor returns.
            deleteCollectionInteractor(collectionState.value.collectionId)
            mutableCollectionChanges.emit(null)
        }
    }

    fun removeGameFromCollection(gameReview: GameWithReview) {
        launch {
            // Uses the id of the collection passed at creation, not the one in collectionState.
            deleteGameInteractor(collection.collectionId, gameReview.game.id)
        }
    }

    fun toggleLike() {
        launch {
            val currentCollection = collectionState.value
            // A liked collection is unliked and the reverse: isLiked true calls removeLike, and
            // false calls addLike. Either call returns the updated collection.
            val updatedCollection = if (currentCollection.likeInfo.isLiked) {
                changeLikeInteractor.removeLike(currentCollection.userId, currentCollection.collectionId)
            } else {
                changeLikeInteractor.addLike(currentCollection.userId, currentCollection.collectionId)
            }
            (collectionFlow as? MutableStateFlow<CustomCollection>)?.value = updatedCollection

            // Only a change that ends liked is logged.
            if (updatedCollection.likeInfo.isLiked) {
                analyticsManager.logLikeClick("custom_collection")
            }
        }
    }

    /**
     * Logs the screen view with the collection's type and id.
     */
    fun onShareKey() {
        // The collection id here comes from the collection passed at creation.
        analyticsManager.logPrefixedEvent(
            "custom_collection_detail",
            "screen_view",
            mapOf("collection_type" to collectionType.key, "collection_id" to collection.id)
        )
    }

    fun resetFilter() {
        // StateFlow skips a value equal to the current one, so resetting a filter that is already
        // at the default triggers no reload.
        mutableFilterState.value = FilterData(sortField = SortField.ADDED_DATE)
    }

    /**
     * Logs the share and opens the collection's page on the site, from where it is shared.
     */
    fun shareCollection(context: Context, collection: CustomCollection?) {
        // The parameter shadows the view model's collection, and with null nothing is logged or
        // opened.
        collection ?: return
        analyticsManager.logEvent(
            "share_deep_link",
            mapOf(
                "deep_link_type" to "custom_collection",
                "collection_type" to collectionType.key,
                "screen_name" to "custom_collection_detail"
            )
        )
        // The link combines the collection's userId and id.
        val url = "https://collections-site.example/users/" + collection.userId + "/collections/" + collection.id
        context.findActivity().openUrl(url, null)
    }

    class Factory(
        private val assistedFactory: AssistedFactory,
        private val collection: CustomCollection,
        private val collectionType: CustomCollectionType,
    ) : ViewModelFactory<CCDetailViewModel>() {

        /**
         * Builds the view model through the assisted factory with the stored collection and type.
         */
        override fun createViewModel(): CCDetailViewModel {
            return assistedFactory.create(
                collection = collection,
                type = collectionType,
            )
        }
    }

}
