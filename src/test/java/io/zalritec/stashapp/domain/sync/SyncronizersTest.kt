/*
 * Checks that each syncronizer patches a list that was loaded once when another interactor changes
 * the same review like, game status, follow or block. The list is wrapped in flowOf, which emits a
 * single time. shown() turns the synced flow into a StateFlow and waits for the syncer's first
 * emission. The change is then made through the ordinary interactors, and await waits on the
 * StateFlow until the changed item appears or ten seconds pass. Entries the change did not touch
 * are compared with the original load, to show that only the one item was replaced.
 */
package io.zalritec.stashapp.domain.sync

import io.zalritec.stashapp.GraphTest
import io.zalritec.stashapp.data.repository.UserRepository
import io.zalritec.stashapp.data.sources.UserDataSources
import io.zalritec.stashapp.domain.interactors.account.CreateGameStatuesStatisticSyncerInteractor
import io.zalritec.stashapp.domain.interactors.game.ChangeReviewLikeInteractor
import io.zalritec.stashapp.domain.interactors.game.CreateGameListObserverFlowInteractor
import io.zalritec.stashapp.domain.interactors.game.CreateGameReviewObserverFlowInteractor
import io.zalritec.stashapp.domain.interactors.game.GetGameListInteractor
import io.zalritec.stashapp.domain.interactors.game.UpdateGameReviewInteractor
import io.zalritec.stashapp.domain.interactors.review.CreateReviewLikeInfoObserverFlowInteractor
import io.zalritec.stashapp.domain.interactors.user.AddFollowingToAccountInteractor
import io.zalritec.stashapp.domain.interactors.user.BlockUserInteractor
import io.zalritec.stashapp.domain.interactors.user.CreateUserObserverFlowInteractor
import io.zalritec.stashapp.domain.interactors.user.FollowUserInteractor
import io.zalritec.stashapp.domain.interactors.user.UnblockUserInteractor
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.Rating
import io.zalritec.stashapp.domain.model.review.Review
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Date

/**
 * The syncers keep what one screen changes (a like, a status, a follow) in the lists other screens
 * already hold. Each list here is loaded once and never reloaded: only the syncer can update it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SyncronizersTest : GraphTest() {
    /**
     * Repository from the shared graph; in each test the interactors and observer-flow factories
     * are built on this one instance.
     */
    private val games = graph.gameRepository
    /**
     * The StateFlows collect in this scope on Dispatchers.Default, so collection runs while
     * runBlocking waits on the test thread; end cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * The status tests write through this interactor with the old and new review. They pass null
     * as the old review for a game not yet reviewed, and the previous review when changing one.
     */
    private val update = UpdateGameReviewInteractor(games, graph.prefs, CreateGameStatuesStatisticSyncerInteractor(graph.accountRepository))

    /**
     * Main is replaced with an unconfined test dispatcher before each test and restored after it;
     * cancelling scope first leaves no collector running past the test.
     */
    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun end() { scope.cancel(); Dispatchers.resetMain() }

    /** The screen's view of the list, once the syncer has shown it first. */
    private suspend fun <T> Flow<T>.shown(): StateFlow<T?> =
        stateIn(scope, SharingStarted.Eagerly, null).also { it.await { true } }
    /**
     * Skips the initial null and returns the first value that passes check, or throws a timeout
     * after ten seconds; shown() passes { true }, so it returns as soon as the syncer emits.
     */
    private suspend fun <T> StateFlow<T?>.await(check: (T) -> Boolean): T =
        withTimeout(10_000) { filterNotNull().first(check) }
    /**
     * Reviews built here differ only in status; every other argument is fixed.
     */
    private fun review(status: GameStatus) = Review(status, null, Rating(0f), false, Date(), null, persistentListOf())

    @Test
    fun aLikeReachesEveryListHoldingTheReview() = runBlocking {
        graph.signIn(server, "liker@example.com")
        // Up to 10 latest reviews from offset 0; first throws unless at least one is not yet liked
        // by this account.
        val reviews = games.getLatestReviews(10, 0).items
        val liked = reviews.first { !it.likeInfo.liked }
        // flowOf emits the list once, so any later change to it can only come from the syncer.
        val list = ReviewLikeInfoSyncronizer(CreateReviewLikeInfoObserverFlowInteractor(games)).syncFlow(flowOf(reviews)).shown()
        ChangeReviewLikeInteractor(games)(true, liked.user.id, liked.game.id)
        // Waits until the liked review shows as liked. Then its count must be exactly one higher,
        // and every other review equal to the original.
        val after = list.await { now -> now.first { it.key == liked.key }.likeInfo.liked }
        assertEquals(liked.likeInfo.likesCount + 1, after.first { it.key == liked.key }.likeInfo.likesCount)
        assertEquals(reviews.filter { it.key != liked.key }, after.filter { it.key != liked.key })
    }

    @Test
    fun aStatusSetOnTheDetailReachesTheListsAndTheDetailShown() = runBlocking {
        graph.signIn(server, "status@example.com")
        // Five catalogue games by name ascending. The third is changed, and it keeps index 2 in
        // the synced list.
        val catalog = games.getCatalogGames(5, 0, "GAME_NAME", "ASC", null)
        val game = catalog[2].game
        val flows = CreateGameReviewObserverFlowInteractor(games)
        val list = GameReviewSyncronizer(flows).syncFlow(flowOf(catalog)).shown()
        // The detail view takes a single-item flow and observes through the same factory as the
        // list.
        val detail = DetailGameReviewSyncronizer(flows).syncSingleFlow(flowOf(games.getDetailGame(game.id))).shown()
        update(game.id, null, review(GameStatus.BEATEN))
        // The game had no review in the catalogue load, so a non-null review at index 2 shows the
        // sync arrived.
        val after = list.await { it[2].review != null }
        assertEquals(GameStatus.BEATEN, after[2].review!!.status)
        assertEquals(catalog.filter { it.game.id != game.id }, after.filter { it.game.id != game.id })
        assertEquals(GameStatus.BEATEN, detail.await { it.review != null }.review!!.status)
    }

    @Test
    fun theProfileStatusListGainsAndLosesGamesInItsSortOrder() = runBlocking {
        graph.signIn(server, "shelf@example.com")
        // The first three games by name, so a, b and c are already in GAME_NAME ascending order.
        val (a, b, c) = games.getCatalogGames(3, 0, "GAME_NAME", "ASC", null).map { it.game }
        val type = GameListType.AccountStatusGames(GameStatus.PLAYING)
        val filter = FilterData(status = GameStatus.PLAYING, sortField = SortField.GAME_NAME)
        update(a.id, null, review(GameStatus.PLAYING))
        update(c.id, null, review(GameStatus.PLAYING))
        // Loaded after a and c are set to PLAYING, so the expected list is [a, c].
        val loaded = GetGameListInteractor(games, graph.feedRepository, graph.eventRepository)(type, filter = filter)
        assertEquals(listOf(a.id, c.id), loaded.map { it.game.id })
        val shelf = AccountGameListSyncronizer(CreateGameListObserverFlowInteractor(games))
            .syncGameList(type, flowOf(loaded), filter).shown()
        // b must appear between a and c, not at the end, so the syncer places new games by the
        // filter's sort; moving a to BEATEN then drops it.
        update(b.id, null, review(GameStatus.PLAYING))
        shelf.await { now -> now.map { it.game.id } == listOf(a.id, b.id, c.id) }
        update(a.id, review(GameStatus.PLAYING), review(GameStatus.BEATEN))
        shelf.await { now -> now.map { it.game.id } == listOf(b.id, c.id) }
        // Makes the block's last expression Unit, so the test function returns Unit as JUnit
        // requires, and not await's list.
        Unit
    }

    @Test
    fun aFollowReachesTheUserListsAndTheAccountCount() = runBlocking {
        graph.signIn(server, "follower@example.com")
        // A fresh repository on the graph's API client; the follow and block interactors and the
        // user syncer share it.
        val users = UserRepository(graph.api, UserDataSources())
        // single() below fails unless the search finds exactly one user.
        val found = users.searchUser("quietfox", 10).items
        val fox = found.single()
        // Unlike the other syncers, this one takes the collecting scope as an argument.
        val list = FollowingUsersSyncronizer(CreateUserObserverFlowInteractor(users)).syncFlow(scope, flowOf(found)).shown()
        // Read before the follow; the follow also goes through AddFollowingToAccountInteractor,
        // and the account's count must rise by exactly one.
        val before = graph.accountRepository.getAccount()!!.followStatistic.followingCount
        FollowUserInteractor(users, AddFollowingToAccountInteractor(graph.accountRepository)).follow(fox.id)
        list.await { it.single().following }
        assertEquals(before + 1, graph.accountRepository.getAccount()!!.followStatistic.followingCount)
    }

    @Test
    fun anUnblockReachesTheUserLists() = runBlocking {
        graph.signIn(server, "blocker@example.com")
        val users = UserRepository(graph.api, UserDataSources())
        val fox = users.searchUser("quietfox", 10).items.single()
        val list = FollowingUsersSyncronizer(CreateUserObserverFlowInteractor(users)).syncFlow(scope, flowOf(listOf(fox))).shown()
        // Block and then unblock, and each state must reach the list in turn.
        BlockUserInteractor(users)(fox.id)
        list.await { it.single().isBlocked }
        UnblockUserInteractor(users)(fox.id)
        list.await { !it.single().isBlocked }
        Unit
    }
}
