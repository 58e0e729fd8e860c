/*
 * Drives one user journey through the graph's repositories in order: e-mail OTP sign-in, platform
 * sync, a name search, then saving a review and reading it back. The review is checked twice, once
 * from the game's detail and once from the account's BEATEN list. Each step uses the result of the
 * one before. The game id found by the search feeds updateReview, and the list query must return
 * exactly that id.
 */
package io.zalritec.stashapp

import io.zalritec.stashapp.domain.interactors.game.GetGameListInteractor
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.GameStatusMarker
import io.zalritec.stashapp.domain.model.review.Rating
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.ui.auth.email_signin.email.compotents.EmailAuthError
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** The backend jobs end to end against the stand-in: e-mail sign-in, search, a status with a review. */
class BackendFlowTest : GraphTest() {
    @Test
    fun signInSearchRateAndReadBack() = runBlocking {
        val accounts = graph.accountRepository
        val email = "flow@example.com"
        accounts.generateOtpCode(email).getOrThrow()
        // A wrong code must fail, and its message must map back to OTP_NOT_MATCHED through
        // EmailAuthError.fromMessage. The !! calls make a success, or a failure without a message,
        // crash the test instead.
        val wrong = accounts.validateOtpCode(email, "12345")
        assertEquals(EmailAuthError.OTP_NOT_MATCHED, EmailAuthError.fromMessage(wrong.exceptionOrNull()!!.message!!))
        // The right code is read from the server's record for this address, so sign-in can only
        // succeed with the code that generateOtpCode produced.
        val account = accounts.validateOtpCode(email, server.otpCode(email)).getOrThrow()
        assertEquals(email, accounts.getAccount()!!.email)

        graph.platformRepository.syncPlatforms()
        val games = graph.gameRepository
        // single throws if the results hold no entry named exactly "Deepwell", or more than one.
        // The lowercase query must therefore still find that one game.
        val game = games.searchGamesByName("deepwell", 10, 0, "").single { it.game.name == "Deepwell" }.game
        val review = Review(GameStatus.BEATEN, "Dark, tight, fair.", Rating(4.5f), true, Date(),
            GameStatusMarker.MAIN_STORY, persistentListOf())
        games.updateReview(game.id, null, review)

        val saved = games.getDetailGame(game.id).review!!
        // Only these five fields are compared. The date and the trailing list are left out of the
        // check.
        assertEquals(listOf(review.status, review.comment, review.rating, review.owned, review.marker),
            listOf(saved.status, saved.comment, saved.rating, saved.owned, saved.marker))
        // The interactor is built by hand from the graph's repositories. It is asked for the
        // account's BEATEN games, filtered by that status and sorted by date added.
        val list = GetGameListInteractor(games, graph.feedRepository, graph.eventRepository)(
            GameListType.AccountStatusGames(GameStatus.BEATEN),
            filter = FilterData(status = GameStatus.BEATEN, sortField = SortField.ADDED_DATE),
        )
        assertEquals(listOf(game.id), list.map { it.game.id })
        // Reading the account again after all the writes must still give the id returned at
        // sign-in.
        assertEquals(account.id, accounts.getAccount()!!.id)
    }
}
