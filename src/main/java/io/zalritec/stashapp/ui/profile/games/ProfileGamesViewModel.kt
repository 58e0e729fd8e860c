/*
 * Builds the profile games screen from three status lists (want, playing, beaten), a statistics
 * snapshot and sort settings saved per list. A Load event fetches the first page of each status in
 * parallel. At the same time it runs one collection that feeds those pages through the account
 * game list synchronizer, combines them with the statistics and publishes Data or Empty. Nothing
 * beyond the initial state is published until a StatisticSet event supplies statistics, because
 * the combine and the short-list check both wait for them. All other events only send navigation
 * or refresh effects.
 */
package io.zalritec.stashapp.ui.profile.games

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.domain.interactors.game.GetGameListInteractor
import io.zalritec.stashapp.domain.interactors.game.GetSavedGameListSortFieldInteractor
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.user.ProfileData
import io.zalritec.stashapp.domain.sync.AccountGameListSyncronizer
import io.zalritec.stashapp.ui.profile.games.model.ProfileGamesItem
import io.zalritec.stashapp.ui.profile.games.model.ProfileGamesUIEffect
import io.zalritec.stashapp.ui.profile.games.model.ProfileGamesUIEvent
import io.zalritec.stashapp.ui.profile.games.model.ProfileGamesUIState
import io.zalritec.stashapp.ui.profile.model.ProfileType
import io.zalritec.stashapp.utils.ViewModelFactory
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/**
 * The profile type is fixed for the whole life of an instance and decides which list types are
 * requested and how a game click is handled.
 */
class ProfileGamesViewModel @AssistedInject constructor(
    @Assisted val profileType: ProfileType,
    private val gameListInteractor: GetGameListInteractor,
    private val accountGameListSyncronizer: AccountGameListSyncronizer,
    private val sortFieldInteractor: GetSavedGameListSortFieldInteractor,
) : MviViewModel<ProfileGamesUIState, ProfileGamesUIEvent, ProfileGamesUIEffect>(
    ProfileGamesUIState.Initialization(profileType),
) {

    /**
     * Dagger creates the implementation; the profile type is the only argument given at runtime,
     * and the other constructor parameters are injected.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {

        fun create(profileType: ProfileType): ProfileGamesViewModel
    }

    /**
     * Holds a profile type chosen beforehand, so the argument-less ViewModelFactory contract can
     * still build the view model through the assisted factory.
     */
    class Factory(
        private val assistedFactory: AssistedFactory,
        private val profileType: ProfileType,
    ) : ViewModelFactory<ProfileGamesViewModel>() {

        override fun createViewModel(): ProfileGamesViewModel {
            return assistedFactory.create(profileType)
        }
    }

    /**
     * Each Load event cancels the job of the previous one, so only one set of loaders, sort-change
     * watchers and state collectors runs at a time.
     */
    private var loadJob: Job? = null

    /**
     * Stays null until a StatisticSet event arrives. Readers use filterNotNull, so they suspend
     * until then instead of seeing missing counts.
     */
    private val statisticFlow = MutableStateFlow<ProfileData.Statistic?>(null)

    /**
     * Holds the first page fetched for each status. Null means not yet fetched, and filterNotNull
     * keeps the synchronizer from starting on a missing list.
     */
    private val wantFilterFlow = MutableStateFlow<List<GameWithReview>?>(null)
    private val playingFilterFlow = MutableStateFlow<List<GameWithReview>?>(null)
    private val beatenFilterFlow = MutableStateFlow<List<GameWithReview>?>(null)

    /**
     * Shared eagerly so the saved sort setting is read as soon as the view model exists. The null
     * start value is filtered out, so first() in loadGames waits for a real FilterData.
     */
    private val wantFilterDataFlow = createFilterData(
        status = GameStatus.WANT,
    )
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        .filterNotNull()

    private val playingFilterDataFlow = createFilterData(
        status = GameStatus.PLAYING,
    )
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        .filterNotNull()

    private val beatenFilterDataFlow = createFilterData(
        status = GameStatus.BEATEN,
    )
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        .filterNotNull()

    /**
     * True only while the three initial page loads of a Load event are running.
     */
    private val loadingFlow = MutableStateFlow(false)

    val loading: StateFlow<Boolean> = loadingFlow.asStateFlow()

    /**
     * Starts loading at once, so the screen does not need to send Load itself.
     */
    init {
        handleEvent(ProfileGamesUIEvent.Load)
    }

    /**
     * Maps each saved sort value into a FilterData for this status. With no saved value,
     * flowOf(null) emits once, and the defaults apply: for example WANT becomes FilterData(WANT,
     * DESC, ADDED_DATE).
     */
    private fun createFilterData(
        status: GameStatus,
    ): Flow<FilterData> {
        val gameListType = createGameListType(status)
        return (sortFieldInteractor.getSortFieldValue(gameListType)?.updates() ?: flowOf(null))
            .map { filterData ->
                FilterData(
                    status = status,
                    sortDirection = filterData?.sortDirection ?: SortField.SortDirection.DESC,
                    sortField = filterData?.sortField ?: SortField.ADDED_DATE,
                )
            }
    }

    /**
     * Lists the types of all items shown in the current Data state, in on-screen order, so an
     * opened list screen can switch between those sections. The result is empty when the state is
     * not Data.
     */
    private fun createGameListTypes(): List<GameListType> {
        return buildList {
            val state = state.value
            if (state is ProfileGamesUIState.Data) {
                state.items.forEach { item ->
                    add(
                        when (item) {
                            is ProfileGamesItem.GamesList -> when (item.type) {
                                ProfileGamesItem.GamesList.Type.Want -> createGameListType(GameStatus.WANT)
                                ProfileGamesItem.GamesList.Type.Playing -> createGameListType(GameStatus.PLAYING)
                                ProfileGamesItem.GamesList.Type.Beaten -> createGameListType(GameStatus.BEATEN)
                            }
                            is ProfileGamesItem.GamesTypeCard -> when (item.type) {
                                ProfileGamesItem.GamesTypeCard.Type.Archived -> createGameListType(GameStatus.ARCHIVED)
                                // The owned list carries no status: another user's owned games are
                                // keyed by that user's id, and the current account uses a single
                                // type.
                                ProfileGamesItem.GamesTypeCard.Type.Owned -> if (profileType is ProfileType.User) GameListType.UserOwnedGames(profileType.userId) else GameListType.AccountOwnedGames
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * The same status gives a different list type for the signed-in account than for another user,
     * whose id and login go into the key.
     */
    private fun createGameListType(status: GameStatus): GameListType = when (profileType) {
        is ProfileType.Account -> GameListType.AccountStatusGames(status)
        is ProfileType.User -> GameListType.UserStatusGames(userId = profileType.userId, userLogin = profileType.userLogin, status = status)
    }

    override fun handleEvent(event: ProfileGamesUIEvent) {
        when (event) {
            is ProfileGamesUIEvent.Refresh -> sendEffect(ProfileGamesUIEffect.Refresh)
            is ProfileGamesUIEvent.ImportGamesClick -> sendEffect(ProfileGamesUIEffect.OpenImportation)
            is ProfileGamesUIEvent.Load -> {
                // Cancelling first stops the old loaders and collectors before new ones start
                // writing to the same flows and state.
                loadJob?.cancel()
                // Everything below runs inside this one job, so cancelling loadJob stops the
                // initial loads, the sort watchers and the state collection together.
                loadJob = launchSafe {
                    // Run as a child coroutine so the collection below starts at once instead of
                    // waiting for the initial loads.
                    launch {
                        try {
                            loadingFlow.value = true
                            // Waits for all three first-page fetches. If one child fails, this
                            // coroutine is cancelled and its siblings with it, so the catch below
                            // often receives a CancellationException that carries the real error
                            // as its cause.
                            joinAll(
                                launch {
                                    loadGames(GameStatus.WANT)
                                },
                                launch {
                                    loadGames(GameStatus.PLAYING)
                                },
                                launch {
                                    loadGames(GameStatus.BEATEN)
                                },
                            )
                        } catch (error: Throwable) {
                            // Takes the real error out of a cancellation. A plain cancellation
                            // with no cause is rethrown, so cancelling loadJob shows no error.
                            val throwable = error.takeIf { it !is CancellationException } ?: error.cause ?: throw error
                            // If lists are already on screen, a toast keeps them visible; only a
                            // screen with no data yet is replaced by the Error state.
                            val isDataExists = state.value is ProfileGamesUIState.Data
                            if (isDataExists) {
                                sendEffect(ProfileGamesUIEffect.ShowErrorToast(throwable))
                            } else {
                                mutableState.update { ProfileGamesUIState.Error(profileType, throwable) }
                            }
                        } finally {
                            // Runs on success, failure and cancellation alike, so the loading
                            // indicator never stays on.
                            loadingFlow.value = false
                        }
                    }

                    // Each syncGames call also launches a sort-change watcher in this scope, so
                    // the watchers end together with the load job.
                    val wantGamesFlow = syncGames(
                        scope = this,
                        flow = wantFilterFlow.filterNotNull(),
                        status = GameStatus.WANT,
                    )
                    val playingGamesFlow = syncGames(
                        scope = this,
                        flow = playingFilterFlow.filterNotNull(),
                        status = GameStatus.PLAYING,
                    )
                    val beatenGamesFlow = syncGames(
                        scope = this,
                        flow = beatenFilterFlow.filterNotNull(),
                        status = GameStatus.BEATEN,
                    )
                    // combine emits only after the statistics and all three synced lists have each
                    // emitted at least once. Until then the state keeps its previous value.
                    combine(
                        flow = statisticFlow.filterNotNull(),
                        flow2 = wantGamesFlow,
                        flow3 = playingGamesFlow,
                        flow4 = beatenGamesFlow,
                    ) { statistics, wantGames, playingGames, beatenGames ->
                        persistentListOf<ProfileGamesItem>().mutate { list ->
                            if (wantGames.isNotEmpty()) {
                                // Items go in a fixed order: want, playing, beaten, archived,
                                // owned. A status list whose page is empty is left out. Its count
                                // comes from the statistics, not from the list, because the list
                                // holds at most PER_PAGE games.
                                list += ProfileGamesItem.GamesList(
                                    type = ProfileGamesItem.GamesList.Type.Want,
                                    count = statistics.wantCount,
                                    items = wantGames.toPersistentList(),
                                )
                            }
                            if (playingGames.isNotEmpty()) {
                                list += ProfileGamesItem.GamesList(
                                    type = ProfileGamesItem.GamesList.Type.Playing,
                                    count = statistics.playingCount,
                                    items = playingGames.toPersistentList(),
                                )
                            }
                            if (beatenGames.isNotEmpty()) {
                                list += ProfileGamesItem.GamesList(
                                    type = ProfileGamesItem.GamesList.Type.Beaten,
                                    count = statistics.beatenCount,
                                    items = beatenGames.toPersistentList(),
                                )
                            }
                            // The archived and owned cards carry only counts, no games, and they
                            // are shown only when their count is above zero.
                            val archivedCount = statistics.archivedCount
                            if (archivedCount > 0) {
                                list += ProfileGamesItem.GamesTypeCard(
                                    type = ProfileGamesItem.GamesTypeCard.Type.Archived,
                                    count = archivedCount,
                                )
                            }
                            val ownedCount = statistics.ownedCount
                            if (ownedCount > 0) {
                                list += ProfileGamesItem.GamesTypeCard(
                                    type = ProfileGamesItem.GamesTypeCard.Type.Owned,
                                    count = ownedCount,
                                )
                            }
                        }
                    }.collect { items ->
                        mutableState.update {
                            // Empty is published when all three pages are empty and both the
                            // archived and owned counts are zero.
                            if (items.isEmpty()) {
                                ProfileGamesUIState.Empty(profileType = profileType)
                            } else {
                                ProfileGamesUIState.Data(profileType, items)
                            }
                        }
                    }
                }
            }
            is ProfileGamesUIEvent.StatusGameCardClick -> {
                // Picks the list type for the tapped card, using the same rules as
                // createGameListTypes, so it matches one of the listTypes sent with it.
                val gameListType = when (event.type) {
                    ProfileGamesItem.GamesTypeCard.Type.Archived -> createGameListType(GameStatus.ARCHIVED)
                    ProfileGamesItem.GamesTypeCard.Type.Owned -> if (profileType is ProfileType.User) GameListType.UserOwnedGames(profileType.userId) else GameListType.AccountOwnedGames
                }
                // listTypes is read from the current state, so it contains only sections that are
                // actually visible.
                sendEffect(
                    ProfileGamesUIEffect.OpenGamesList(
                        profileType = profileType,
                        listType = gameListType,
                        listTypes = createGameListTypes(),
                    ),
                )
            }
            is ProfileGamesUIEvent.SeeAllStatusGamesClick -> {
                // Each "see all" section maps one to one to a game status.
                val status = when (event.type) {
                    ProfileGamesItem.GamesList.Type.Want -> GameStatus.WANT
                    ProfileGamesItem.GamesList.Type.Playing -> GameStatus.PLAYING
                    ProfileGamesItem.GamesList.Type.Beaten -> GameStatus.BEATEN
                }
                sendEffect(
                    ProfileGamesUIEffect.OpenGamesList(
                        profileType = profileType,
                        listType = createGameListType(status),
                        listTypes = createGameListTypes(),
                    ),
                )
            }
            ProfileGamesUIEvent.RandomGameClick -> {
                sendEffect(ProfileGamesUIEffect.OpenRandomization)
            }
            is ProfileGamesUIEvent.GameClick -> if (profileType is ProfileType.User) {
                // For another user, the tap opens that user's review of the game by slug and
                // login; for the signed-in account, it opens the game itself.
                sendEffect(
                    ProfileGamesUIEffect.OpenReviewDetailDialog(
                        gameSlug = event.game.slug,
                        userLogin = profileType.userLogin,
                    ),
                )
            } else {
                sendEffect(ProfileGamesUIEffect.OpenGame(profileType, event.game))
            }
            is ProfileGamesUIEvent.StatisticSet -> {
                // Setting the statistics lets the combine above emit. Each new value rebuilds the
                // items with the new counts.
                statisticFlow.value = event.statistics
            }
        }
    }

    /**
     * Only the three listed statuses have a page flow; any other status returns without fetching
     * anything.
     */
    private suspend fun loadGames(status: GameStatus) {
        val statusFlow = when (status) {
            GameStatus.WANT -> wantFilterFlow
            GameStatus.PLAYING -> playingFilterFlow
            GameStatus.BEATEN -> beatenFilterFlow
            else -> return
        }
        // Fetches the first PER_PAGE games with the current sort. Writing the result to the status
        // flow feeds the synchronizer, which then emits the new list.
        statusFlow.value = gameListInteractor(
            type = createGameListType(status),
            limit = PER_PAGE,
            offset = 0,
            filter = when (status) {
                GameStatus.WANT -> wantFilterDataFlow
                GameStatus.PLAYING -> playingFilterDataFlow
                GameStatus.BEATEN -> beatenFilterDataFlow
                else -> createFilterData(status)
            }.first(),
        )
    }

    /**
     * Returns the synced list for one status and, as a side effect, launches a watcher in scope
     * that refetches the first page whenever the sort changes.
     */
    private fun syncGames(
        scope: CoroutineScope,
        flow: Flow<List<GameWithReview>>,
        status: GameStatus,
    ): Flow<List<GameWithReview>> {
        val sortFieldFlow = when (status) {
            GameStatus.WANT -> wantFilterDataFlow
            GameStatus.PLAYING -> playingFilterDataFlow
            GameStatus.BEATEN -> beatenFilterDataFlow
            else -> createFilterData(status)
        }
        scope.launch {
            // drop(1) skips the sort value already in place, which the initial load uses, so only
            // later changes trigger a refetch.
            sortFieldFlow.drop(1).collect {
                // Stops before a refetch if the watcher was cancelled while waiting for the value.
                currentCoroutineContext().ensureActive()
                loadGames(status)
            }
        }
        // flatMapLatest drops the synchronizer started for the previous sort and starts a new one
        // with the new FilterData.
        return sortFieldFlow.flatMapLatest { filterData ->
            accountGameListSyncronizer.syncGameList(
                id = createGameListType(status),
                gamesFlow = flow,
                data = filterData,
            ).map { list ->
                when {
                    // Only the first page is shown. It matches limit = PER_PAGE in loadGames.
                    list.size > PER_PAGE -> {
                        // For example, a synced list of 25 games is cut to the first 20.
                        list.subList(0, PER_PAGE)
                    }
                    // A short list may be the whole list, or it may have lost items since the
                    // fetch. The statistics count tells which: with a count of 18 and 18 games the
                    // list is complete, but with a count of 30 and 18 games a refetch is needed.
                    list.size < PER_PAGE -> {
                        // Suspends this mapping until the statistics are set.
                        val statistics = statisticFlow.filterNotNull().first()
                        val count = when (status) {
                            GameStatus.WANT -> statistics.wantCount
                            GameStatus.PLAYING -> statistics.playingCount
                            GameStatus.BEATEN -> statistics.beatenCount
                            GameStatus.ARCHIVED -> statistics.archivedCount
                        }
                        if (list.size >= count) {
                            list
                        } else {
                            // The refetch runs in a separate coroutine, so the current list is
                            // emitted now. The new page then arrives through the status flow and
                            // the synchronizer.
                            launchSafe {
                                loadGames(status)
                            }
                            list
                        }
                    }
                    else -> list
                }
            }
        }
    }

    companion object {

        /**
         * One page size serves both the fetch limit and the cap on the shown list, so the two
         * always agree.
         */
        private const val PER_PAGE = 20
    }
}
