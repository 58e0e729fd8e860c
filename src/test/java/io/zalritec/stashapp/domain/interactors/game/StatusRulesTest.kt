/*
 * Runs reviews through UpdateGameReviewInteractor and DeleteGameReviewInteractor, checking what
 * the saved review keeps and which counts move. Each update passes the previously saved review
 * together with the new one, so the interactor can tell a status change from an edit. The tests
 * chain each returned review into the next call. Counts are read from the stored account's
 * statistic, and the number of status changes from the prefs.
 */
package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.GraphTest
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.domain.interactors.account.CreateGameStatuesStatisticSyncerInteractor
import io.zalritec.stashapp.domain.model.review.GameStatus.ARCHIVED
import io.zalritec.stashapp.domain.model.review.GameStatus.PLAYING
import io.zalritec.stashapp.domain.model.review.GameStatus.WANT
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.GameStatusMarker
import io.zalritec.stashapp.domain.model.review.GameStatusMarker.ABANDONED
import io.zalritec.stashapp.domain.model.review.GameStatusMarker.ENDLESS
import io.zalritec.stashapp.domain.model.review.GameStatusMarker.NOT_PLAYED
import io.zalritec.stashapp.domain.model.review.GameStatusMarker.ON_PAUSE
import io.zalritec.stashapp.domain.model.review.Rating
import io.zalritec.stashapp.domain.model.review.Review
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** The rules a status change holds: what a status keeps of the review, and the counts it moves. */
class StatusRulesTest : GraphTest() {
    private val statistic = CreateGameStatuesStatisticSyncerInteractor(graph.accountRepository)
    /**
     * Update and delete share one statistic syncer, so both move the same account counts.
     */
    private val update = UpdateGameReviewInteractor(graph.gameRepository, graph.prefs, statistic)

    /**
     * Every review starts with the same comment, a rating of 4 and a marker chosen per call, so
     * each test sees what a status drops.
     */
    private fun review(status: GameStatus, marker: GameStatusMarker?, owned: Boolean = false) =
        Review(status, "Fine so far.", Rating(4f), owned, Date(), marker, persistentListOf())
    /**
     * The three fields a status may clear, as one comparable list. A dropped rating reads 0f.
     */
    private fun Review.kept() = listOf(comment, rating.value, marker)

    @Test
    fun aStatusKeepsOnlyWhatFitsIt() = runBlocking {
        graph.signIn(server, "kept@example.com")
        // Owned survives the WANT status, while the comment, rating and marker do not.
        val want = update(1001, null, review(WANT, ON_PAUSE, owned = true)).review!!
        assertEquals("a wanted game has no review and no marker", listOf(null, 0f, null), want.kept())
        assertEquals(true, want.owned)
        // ABANDONED is cleared under PLAYING, but the comment and rating passed in again are kept.
        val playing = update(1001, want, review(PLAYING, ABANDONED)).review!!
        assertEquals("an archive marker does not fit playing", listOf("Fine so far.", 4f, null), playing.kept())
        // NOT_PLAYED stays as the marker for ARCHIVED, yet it clears the comment and rating.
        val notPlayed = update(1001, playing, review(ARCHIVED, NOT_PLAYED)).review!!
        assertEquals("not played keeps no review", listOf(null, 0f, NOT_PLAYED), notPlayed.kept())
    }

    @Test
    fun statusChangesMoveTheProfileCountsAndTheRatePromptCount() = runBlocking {
        graph.signIn(server, "counts@example.com")
        // The list order is want, playing, beaten, archived, owned.
        suspend fun counts() = graph.accountRepository.getAccount()!!.gameStatusesStatistic
            .run { listOf(wantCount, playingCount, beatenCount, archivedCount, ownedCount) }
        suspend fun changes() = graph.prefs.gameStatusChangesCount.get()
        val want = update(1002, null, review(WANT, null, owned = true)).review!!
        assertEquals(listOf(1, 0, 0, 0, 1), counts())
        // Moving from WANT to PLAYING takes one from want and adds one to playing, while owned
        // stays at 1.
        val playing = update(1002, want, review(PLAYING, ENDLESS, owned = true)).review!!
        assertEquals(listOf(0, 1, 0, 0, 1), counts())
        // Two status changes so far: none to WANT, then WANT to PLAYING.
        assertEquals(2, changes())
        // The status is the same and only the rating is new, so the counts and the change counter
        // stay as they were.
        val rated = update(1002, playing, playing.copy(rating = Rating(5f))).review!!
        assertEquals("a new rating is no status change", 2, changes())
        DeleteGameReviewInteractor(graph.gameRepository, statistic).deleteReview(1002, rated)
        // Deleting clears both the status count and the owned count.
        assertEquals(listOf(0, 0, 0, 0, 0), counts())
    }
}
