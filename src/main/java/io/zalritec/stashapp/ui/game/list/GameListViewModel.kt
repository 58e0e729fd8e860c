/*
 * Serves one game list type as a paged list, along with its filter and sort state and a few
 * supporting state flows. The filter state starts from saved sort settings, or from defaults for
 * the list type, until a filter is applied. Applying a changed filter stores its sort part and
 * invalidates the paging source, so the pager builds a new source that reads the new filter. The
 * resulting page flow is then routed by list type: through the account list synchronizer, cached
 * directly, or through the review synchronizer.
 */
package io.zalritec.stashapp.ui.game.list

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.cachedIn
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.core.utils.extentions.filterNotNull
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor
import io.zalritec.stashapp.domain.interactors.game.GetGameListInteractor
import io.zalritec.stashapp.domain.interactors.game.GetPlatformsFlowInteractor
import io.zalritec.stashapp.domain.interactors.game.GetSavedGameListSortFieldInteractor
import io.zalritec.stashapp.domain.interactors.tools.GridSizeInteractor
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.SavableFilterData
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.game.Category
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.Genre
import io.zalritec.stashapp.domain.model.game.Mode
import io.zalritec.stashapp.domain.model.game.PlayerPerspective
import io.zalritec.stashapp.domain.model.game.Theme
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.sync.AccountGameListSyncronizer
import io.zalritec.stashapp.domain.sync.GameReviewSyncronizer
import io.zalritec.stashapp.utils.ViewModelFactory
import io.zalritec.stashapp.utils.paged.PagedUtil
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class GameListViewModel @AssistedInject constructor(
    @Assisted val gameListType: GameListType,
    val analyticsManager: AnalyticsManager,
    gridSizeInteractor: GridSizeInteractor,
    getGameListInteractor: GetGameListInteractor,
    accountGameListSyncronizer: AccountGameListSyncronizer,
    gameReviewSyncronizer: GameReviewSyncronizer,
    getSavedGameListSortFieldInteractor: GetSavedGameListSortFieldInteractor,
    getPlatformsFlowInteractor: GetPlatformsFlowInteractor,
    getAccountFlowInteractor: GetAccountFlowInteractor,
) : BaseViewModel() {

    /**
     * May be null, as the safe calls below show; when it is null, sort settings are never read or
     * saved for this list type.
     */
    val sortFieldStore =
        getSavedGameListSortFieldInteractor.getSortFieldValue(gameListType)
    /**
     * Null means no filter has been applied yet. Until this gets a value, filterDataState holds
     * buildFilterData(null), which is replaced once the saved settings are read.
     */
    private val filterDataFlow = MutableStateFlow<FilterData?>(null)

    // Until a filter is applied, the filter is built from the saved sort settings
    val filterDataState = filterDataFlow.map { filterData ->
        filterData ?: buildFilterData(sortFieldStore?.let { get(it) })
    }.stateIn(executor.scope, SharingStarted.Eagerly, buildFilterData(null))

    /**
     * Passed to each paging source as a lambda rather than a value, so the filter is read when the
     * source asks for it, not when the source is built.
     */
    private suspend fun awaitFilterData() = filterNotNull(filterDataState)

    /**
     * Shows 2 until the preference emits, and collects only while someone subscribes.
     */
    val gridSize = gridSizeInteractor.prefsManager.gridSize.updates().stateIn(
        executor.scope,
        SharingStarted.WhileSubscribed(),
        initialValue = 2,
    )

    /**
     * Starts collecting as soon as the view model exists and holds an empty list until the first
     * emission.
     */
    val platforms = getPlatformsFlowInteractor
        .invoke()
        .map { it.toPersistentList() }
        .stateIn(
            executor.scope,
            SharingStarted.Eagerly,
            persistentListOf(),
        )


    val accountIds = getAccountFlowInteractor.getAccountFlow().map {
        // A null account maps to an empty list.
        it?.platforms ?: persistentListOf()
    }.stateIn(executor.scope, SharingStarted.Eagerly, persistentListOf())


    /**
     * Calling invalidate() on this factory invalidates the sources it created, which makes the
     * Pager ask for a new source through it.
     */
    val pagingSourceFactory = InvalidatingPagingSourceFactory {
        GameListPagingSource(gameListType, { awaitFilterData() }, getGameListInteractor)
    }
    /**
     * The lambda goes through pagingSourceFactory on every refresh, so invalidations from
     * updateFilterData reach the live source.
     */
    val pagedGames = Pager(
        config = PagedUtil.config,
        pagingSourceFactory = { pagingSourceFactory() }
    ).flow

    /**
     * Account lists are synchronized by accountGameListSyncronizer, which also gets the filter
     * lambda. User lists are only cached in the view model scope. Every other type goes through
     * gameReviewSyncronizer.
     */
    val games = when (gameListType) {
        is GameListType.AccountOwnedGames,
        is GameListType.AccountStatusGames -> accountGameListSyncronizer.syncPaging(
            id = gameListType,
            scope = executor.scope,
            pagingFlow = pagedGames,
        ) { awaitFilterData() }
        is GameListType.UserOwnedGames,
        is GameListType.UserStatusGames -> pagedGames.cachedIn(executor.scope)
        else -> gameReviewSyncronizer.syncPager(
            scope = executor.scope,
            pagingFlow = pagedGames,
        )
    }

    /**
     * Turns saved sort settings into the default filter for the list type. For example,
     * AccountOwnedGames with f null gives owned = true, ADDED_DATE, DESC. ByInfoTag and the
     * fallback branch ignore f.
     */
    fun buildFilterData(f: SavableFilterData?): FilterData =
        when (gameListType) {
            is GameListType.AccountStatusGames -> {
                filterDataWithStatus(f, gameListType.status)
            }
            is GameListType.UserStatusGames -> {
                filterDataWithStatus(f, gameListType.status)
            }
            // AccountOwnedGames is matched by equality, while the other branches use type checks.
            GameListType.AccountOwnedGames,
            is GameListType.UserOwnedGames,
            -> {
                FilterData(
                    owned = true,
                    sortField = f?.sortField ?: SortField.ADDED_DATE,
                    sortDirection = f?.sortDirection ?: SortField.SortDirection.DESC,
                )
            }
            is GameListType.ByInfoTag -> {
                // The tag lands only in the list matching its type, and the other three stay
                // empty. For example, a Genre tag gives genres = [tag]. Categories are fixed to
                // five base-game kinds, and the list is sorted by popularity.
                val tag = gameListType.infoTag
                FilterData(
                    categories = persistentListOf(
                        Category.MAIN_GAME,
                        Category.REMAKE,
                        Category.REMASTER,
                        Category.EXPANDED_GAME,
                        Category.STANDALONE_EXPANSION,
                    ),
                    genres = when (tag) {
                        is Genre -> persistentListOf(tag)
                        else -> persistentListOf()
                    },
                    themes = when (tag) {
                        is Theme -> persistentListOf(tag)
                        else -> persistentListOf()
                    },
                    modes = when (tag) {
                        is Mode -> persistentListOf(tag)
                        else -> persistentListOf()
                    },
                    perspectives = when (tag) {
                        is PlayerPerspective -> persistentListOf(tag)
                        else -> persistentListOf()
                    },
                    sortField = SortField.POPULARITY,
                )
            }
            else -> FilterData()
        }

    fun updateFilterData(data: FilterData) {
        // Logged on every call, even when the filter is unchanged and nothing reloads.
        analyticsManager.logPrefixedEvent(
            "game_list",
            "filter_apply",
            mapOf("list_type" to gameListType.key)
        )
        // An equal filter causes no save and no reload.
        if (data != filterDataState.value) {
            sortFieldStore?.also {
                // Saved in a coroutine and only as sortField and sortDirection. Other filter
                // fields are not stored, so after a restart only the sort comes back.
                launch {
                    it.set(
                        SavableFilterData(
                            sortField = data.sortField,
                            sortDirection = data.sortDirection,
                        )
                    )
                }
            }
            // The new filter is set first, then the current source is invalidated so the pager
            // builds a new one.
            filterDataFlow.value = data
            pagingSourceFactory.invalidate()
        }
    }

    /**
     * Lets Dagger supply the injected dependencies while gameListType is passed at creation.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(gameListType: GameListType): GameListViewModel
    }

    /**
     * Binds one list type to the assisted factory, so ViewModelFactory can build the view model
     * without arguments.
     */
    class Factory(
        private val assistedFactory: AssistedFactory,
        private val gameListType: GameListType,
    ) : ViewModelFactory<GameListViewModel>() {
        override fun createViewModel(): GameListViewModel =
            assistedFactory.create(gameListType)
    }

    companion object {
        /**
         * Builds a status filter using the saved sort or the ADDED_DATE DESC defaults. A null
         * status is passed through as is.
         */
        fun filterDataWithStatus(f: SavableFilterData?, status: GameStatus?): FilterData {
            return FilterData(
                status = status,
                sortField = f?.sortField ?: SortField.ADDED_DATE,
                sortDirection = f?.sortDirection ?: SortField.SortDirection.DESC,
            )
        }
    }
}
