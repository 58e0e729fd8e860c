/*
 * Loads everything a game detail screen shows for one game id and exposes it as flows for the UI
 * to observe. Each kind of data sits in a private MutableStateFlow that the load methods fill by
 * calling an interactor. Most of these are passed through a synchronizer, and the synchronized
 * result is shared eagerly in the executor's IO scope, so later changes reach the exposed flow
 * without another load. Callers run loadPrimaryData and then loadSecondaryData. The
 * authorization-dependent loads check isAuthorized first.
 */
package io.zalritec.stashapp.ui.game.detail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.ui.base.viewmodel.CoroutineExecutor
import io.zalritec.stashapp.domain.interactors.account.IsAuthorizedFlowInteractor
import io.zalritec.stashapp.domain.interactors.custom_collection.GetCustomCollectionsInteractor
import io.zalritec.stashapp.domain.interactors.game.GetFollowingReviewsInteractor
import io.zalritec.stashapp.domain.interactors.game.GetGameInteractor
import io.zalritec.stashapp.domain.interactors.game.GetGameListInteractor
import io.zalritec.stashapp.domain.interactors.game.GetGameStatisticInteractor
import io.zalritec.stashapp.domain.interactors.game.GetRelatedGamesInteractor
import io.zalritec.stashapp.domain.interactors.review.GetReviewsInteractor
import io.zalritec.stashapp.domain.model.CustomCollectionListType
import io.zalritec.stashapp.domain.model.base.PagingResult
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.game.DetailGame
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.GameStatistic
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.game.RelatedGames
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.review.ReviewListType
import io.zalritec.stashapp.domain.sync.CustomCollectionsListSyncronizer
import io.zalritec.stashapp.domain.sync.DetailGameReviewSyncronizer
import io.zalritec.stashapp.domain.sync.GameReviewSyncronizer
import io.zalritec.stashapp.domain.sync.ReviewLikeInfoSyncronizer
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built only through Factory: Dagger supplies the interactors and synchronizers, and the caller
 * supplies gameId.
 */
class GameDetailDataProvider @AssistedInject constructor(
    @Assisted private val gameId: Long,
    private val gameInteractor: GetGameInteractor,
    private val gameStatisticInteractor: GetGameStatisticInteractor,
    private val gameListInteractor: GetGameListInteractor,
    private val reviewsInteractor: GetReviewsInteractor,
    private val followingReviewsInteractor: GetFollowingReviewsInteractor,
    private val customCollectionsInteractor: GetCustomCollectionsInteractor,
    private val relatedGamesInteractor: GetRelatedGamesInteractor,
    detailGameReviewSyncronizer: DetailGameReviewSyncronizer,
    gameReviewSyncronizer: GameReviewSyncronizer,
    customCollectionsListSyncronizer: CustomCollectionsListSyncronizer,
    reviewLikeInfoSyncronizer: ReviewLikeInfoSyncronizer,
    isAuthorizedFlowInteractor: IsAuthorizedFlowInteractor,
) {

    /**
     * All eager stateIn sharing below runs in this scope on Dispatchers.IO, so the upstream
     * collections start as soon as the provider is constructed.
     */
    val executor = CoroutineExecutor(Dispatchers.IO)

    /**
     * Starts as true until the authorization flow emits, so a load run before then is not blocked
     * by the auth checks.
     */
    val isAuthorized: StateFlow<Boolean> = isAuthorizedFlowInteractor.observeAuthorized()
        .stateIn(executor.scope, SharingStarted.Eagerly, true)

    val gameState = MutableStateFlow<DetailGame?>(null)
    /**
     * Seeded with gameState.value, which is still null at construction, so observers see null
     * until loadPrimaryData fills gameState.
     */
    val reviewedGame: StateFlow<DetailGame?> = detailGameReviewSyncronizer
        .syncSingleFlow(gameState)
        .stateIn(executor.scope, SharingStarted.Eagerly, gameState.value)

    private val statisticState = MutableStateFlow<GameStatistic?>(null)
    val statistic = statisticState.asStateFlow()

    private val reviewsState = MutableStateFlow<ReviewData?>(null)
    /**
     * Unlike its neighbours this is not converted with stateIn, so whatever sharing it has comes
     * from the synchronizer alone.
     */
    val reviews: Flow<ReviewData?> = reviewLikeInfoSyncronizer.syncSingleFlow(reviewsState)

    private val followingReviewsState = MutableStateFlow<List<ReviewData>>(emptyList())
    val followingReviews = followingReviewsState.asStateFlow()

    private val similarGamesState = MutableStateFlow<List<GameWithReview>>(emptyList())
    val similarGames = gameReviewSyncronizer
        .syncFlow(similarGamesState)
        .stateIn(executor.scope, SharingStarted.Eagerly, emptyList())

    private val customCollectionsState = MutableStateFlow<PagingResult<CustomCollection>?>(null)
    /**
     * The list type here must match the one built in loadCustomCollectionsByGame so that
     * synchronized updates apply to the same collection list.
     */
    val customCollections = customCollectionsListSyncronizer
        .syncPagingResult(CustomCollectionListType.AccountByGame(gameId), customCollectionsState)

    private val relatedGamesState = MutableStateFlow(RelatedGames())
    /**
     * Each of the four lists is synchronized separately and then reassembled. Combine emits only
     * after all four synchronized flows have emitted once; until then the default RelatedGames()
     * is exposed.
     */
    val relatedGames: StateFlow<RelatedGames> = combine(
        gameReviewSyncronizer.syncFlow(relatedGamesState.map { it.addons }),
        gameReviewSyncronizer.syncFlow(relatedGamesState.map { it.updatedVersions }),
        gameReviewSyncronizer.syncFlow(relatedGamesState.map { it.episodes }),
        gameReviewSyncronizer.syncFlow(relatedGamesState.map { it.seasons }),
    ) { addons, updatedVersions, episodes, seasons ->
        RelatedGames(
            addons = addons.toPersistentList(),
            updatedVersions = updatedVersions.toPersistentList(),
            seasons = seasons.toPersistentList(),
            episodes = episodes.toPersistentList(),
        )
    }.stateIn(executor.scope, SharingStarted.Eagerly, RelatedGames())

    /**
     * coroutineScope suspends until all four launched loads finish. If one throws, its siblings
     * are cancelled and the exception propagates to the caller.
     */
    suspend fun loadPrimaryData() = coroutineScope {
        launch { gameState.update { gameInteractor.getDetailGame(gameId) } }
        launch { statisticState.update { gameStatisticInteractor.getGameStatistic(gameId) } }
        launch { loadFollowingReviews() }
        launch { loadCustomCollectionsByGame() }
    }

    /**
     * Follows the same all-or-nothing completion rule as loadPrimaryData, covering related, review
     * and similar data.
     */
    suspend fun loadSecondaryData() = coroutineScope {
        launch { relatedGamesState.update { relatedGamesInteractor.getRelatedGames(gameId) } }
        launch { loadReviews() }
        launch { loadSimilarGames() }
    }

    suspend fun loadCustomCollectionsByGame() {
        // When not authorized the state keeps its previous value (null before any load), so
        // customCollections reflects no account data.
        if (!isAuthorized.value) return
        val type = CustomCollectionListType.AccountByGame(gameId)
        customCollectionsState.value = customCollectionsInteractor(type, 3, 0)
    }


    suspend fun loadFollowingReviews() {
        // As with custom collections, an unauthorized call leaves the previous list, which starts
        // as empty.
        if (!isAuthorized.value) return
        followingReviewsState.value = followingReviewsInteractor.getFollowingReviews(gameId)
    }

    suspend fun loadReviews() {
        // Requests with RELEVANCE sort and these fixed numeric arguments. An empty page makes
        // firstOrNull store null, so reviews emits null.
        val reviewList = reviewsInteractor.getReviews(
            ReviewListType.WANT,
            gameId,
            1,
            0,
            FilterData(sortField = SortField.RELEVANCE),
        )
        // Only the first review of the page is kept.
        reviewsState.value = reviewList.items.firstOrNull()
    }


    suspend fun loadSimilarGames() {
        // The result replaces the whole similar-games list; nothing is appended, so a reload
        // overwrites earlier results.
        val similarGames = gameListInteractor(
            GameListType.ByGame.Similar("", gameId),
            30,
            0,
            FilterData(),
        )
        similarGamesState.value = similarGames
    }

    companion object

    /**
     * Assisted factory: gameId is the only value the caller passes, and each create call gives a
     * new provider with its own executor and state.
     */
    @AssistedFactory
    interface Factory {
        fun create(gameId: Long): GameDetailDataProvider
    }
}
