/*
 * Checks what is stored where and read back: the signed-in account, platforms chosen before
 * sign-in, tokens in DataStorePrefsManager, and the StateFlows that screens observe. The first
 * test goes through a sign-in, a second sign-in and a sign-out, checking the account and the prefs
 * after each. The second applies status changes and likes through the repository. It then reads
 * flows obtained earlier, which must update without being collected again. The third builds
 * preferences over a separate files folder, to show that values in an older SharedPreferences file
 * carry into DataStore.
 */
package io.zalritec.stashapp.data.local

import android.content.Context
import android.content.ContextWrapper
import androidx.test.core.app.ApplicationProvider
import io.zalritec.stashapp.GraphTest
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.domain.interactors.game.CreateGameReviewObserverFlowInteractor
import io.zalritec.stashapp.domain.interactors.review.CreateReviewLikeInfoObserverFlowInteractor
import io.zalritec.stashapp.domain.model.LikeInfo
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.Rating
import io.zalritec.stashapp.domain.model.review.Review
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.File
import java.util.Date

/** What the screens read back: the account in Room, tokens and choices in DataStore, statuses and likes in the live sources. */
class StorageRulesTest : GraphTest() {
    private val accounts = graph.accountRepository

    @Test
    fun oneAccountIsKeptFromSignInToSignOut() = runBlocking {
        graph.platformRepository.syncPlatforms()
        // first throws if platform 6 is missing, so syncPlatforms has to run before this.
        val pc = graph.platformRepository.getPlatforms().first { it.id == 6L }
        graph.prefs.selectedPlatforms.set(listOf(pc))
        graph.signIn(server, "room@example.com")
        // Platforms chosen before sign-in end up on the account, and the local choice is cleared
        // afterwards.
        assertEquals(listOf(6L), accounts.getAccount()!!.platforms)
        assertEquals(emptyList<Any>(), graph.prefs.selectedPlatforms.get())

        val mira = graph.signIn(server, "mira@example.com")
        // The 7 is the sum of the four status counts. The login, count and Steam id are what the
        // server holds for this address, and a second sign-in replaces the first account.
        assertEquals(listOf(mira.id, "mira_plays", 7, "76561190000000002"),
            accounts.getAccountFlow().first()!!.run { listOf(id, login, gameStatusesStatistic.run { playingCount + beatenCount + wantCount + archivedCount }, steamProfileData?.id) })
        accounts.signOut()
        // Sign-out removes the account and the auth token but keeps the device token.
        assertNull(accounts.getAccount())
        assertNull(graph.prefs.authToken.get())
        assertNotNull(graph.prefs.deviceToken.get())
    }

    @Test
    fun statusesAndLikesReachTheScreensObservingThem() = runBlocking {
        graph.signIn(server, "lists@example.com")
        val games = graph.gameRepository
        // The StateFlow casts let the test read .value right after each update without collecting.
        // A cast fails if the interactor returns another kind of Flow.
        val detail = CreateGameReviewObserverFlowInteractor(games)(1001) as StateFlow<Review?>
        val beaten = games.gameListDataSource.observeList(GameListType.AccountStatusGames(GameStatus.BEATEN)) as StateFlow
        val playing = games.gameListDataSource.observeList(GameListType.AccountStatusGames(GameStatus.PLAYING)) as StateFlow
        val review = Review(GameStatus.BEATEN, null, Rating(4f), false, Date(), null, persistentListOf())
        games.updateReview(1001, null, review)
        assertEquals(GameStatus.BEATEN, detail.value!!.status)
        // The list map is keyed by game id.
        assertEquals(setOf(1001L), beaten.value.keys)
        games.updateReview(1001, review, review.copy(status = GameStatus.PLAYING))
        assertEquals(GameStatus.PLAYING, detail.value!!.status)
        // Moving the game to another status leaves its key in the BEATEN map with a null value
        // instead of removing it.
        assertEquals(mapOf(1001L to null), beaten.value)
        assertEquals(GameStatus.PLAYING, playing.value[1001]!!.game.review!!.status)

        // The like key joins the game id and the review number with an underscore, matching
        // likeReview(1001, 2).
        val likes = CreateReviewLikeInfoObserverFlowInteractor(games)("1001_2") as StateFlow<LikeInfo?>
        val liked = games.likeReview(1001, 2).likeInfo
        assertEquals(liked, likes.value)
        assertEquals(true, liked.liked)
        games.unlikeReview(1001, 2)
        // Unliking must lower the count by exactly one from the liked state and clear the flag.
        assertEquals(LikeInfo(liked.likesCount - 1, false), likes.value)
    }

    @Test
    fun anUpgradingUserKeepsTheValuesOfTheOlderPreferencesFile() = runBlocking {
        // A second app's storage beside the running one's, whose DataStore is already open.
        val app: Context = ApplicationProvider.getApplicationContext()
        // The wrapper reports itself as its own application context, so anything the manager
        // derives from that context still goes through these overrides.
        val older = object : ContextWrapper(app) {
            override fun getApplicationContext() = this
            // A separate files folder gives this instance its own DataStore file, because the
            // running app's file is already open.
            override fun getFilesDir() = File(app.filesDir, "older").apply { mkdirs() }
            // The name prefix keeps the older preferences file apart from the app's own file of
            // the same name.
            override fun getSharedPreferences(name: String, mode: Int) = app.getSharedPreferences("older_$name", mode)
        }
        // commit writes synchronously, so the file exists before the manager reads it.
        older.getSharedPreferences(DataStorePrefsManager.PREFS_NAME, 0).edit().putString("auth_token", "kept").putInt("grid_size", 3).commit()
        val prefs = DataStorePrefsManager(older)
        // Both a string and an int must come through from the older file.
        assertEquals("kept" to 3, prefs.authToken.get() to prefs.gridSize.get())
    }
}
