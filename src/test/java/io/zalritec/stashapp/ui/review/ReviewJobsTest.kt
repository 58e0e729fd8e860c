/*
 * Covers the review features on one review and its comment thread: browsing a game's review list,
 * opening the reviewer's profile, liking, commenting and replying, reporting and hiding. Two
 * helpers open the screens by destination id. reviews opens the list and thread opens the
 * comments, and each waits until known texts have loaded. Tests differ by who is signed in, a
 * guest or a test account. They check shown texts, started activities and toasts.
 */
package io.zalritec.stashapp.ui.review

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.font.FontWeight
import androidx.core.os.bundleOf
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.review.ReviewListType
import io.zalritec.stashapp.ui.auth.signin.SignInActivity
import io.zalritec.stashapp.ui.event.awaitStarted
import io.zalritec.stashapp.ui.game.UiJobsTest
import io.zalritec.stashapp.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The review jobs, each from the app's main screen against the stand-in backend: Mira's review of Ember Hollow. */
@Config(qualifiers = "w360dp-h1800dp")
class ReviewJobsTest : UiJobsTest() {
    /**
     * The comments screen receives the review as the game's slug plus the author's login, not as
     * ids.
     */
    private val review = bundleOf("arg_game_slug" to "ember-hollow", "arg_user_login" to "mira_plays")

    /**
     * Navigates to the review list with type REVIEWS, the game id and the game name.
     */
    private fun reviews(): MainActivity = launch(MainActivity::class.java).apply {
        navigateTo(R.id.reviewListFragment, bundleOf("arg_list_type" to ReviewListType.REVIEWS, "arg_game_id" to 1001L, "arg_game_name" to "Ember Hollow"))
        waitText("Reviews · Ember Hollow")
        // Waits for the title and then the first reviewer's name, so the list has loaded before
        // the test reads it.
        waitText("Mira Okafor")
    }

    /**
     * Opens that review's comment thread and waits until its first comment is shown.
     */
    private fun thread() = launch(MainActivity::class.java).apply {
        navigateTo(R.id.commentsFragment, review)
        waitText("Which ending did you get?")
    }

    @Test
    fun browseAGamesReviews() {
        guest()
        reviews()
        assertTrue(shown().containsAll(listOf("The valley at dusk is the best place in any game I have played.", "PC", "100h", "Tom Reyes")))
    }

    @Test
    fun openAReview() {
        signIn("tom@example.com")
        val main = launch(MainActivity::class.java)
        main.navigateTo(R.id.gameDetailFragment, bundleOf("arg_game_id" to 1001L))
        waitText("Review by a user you follow")
        tap("Mira Okafor")
        waitText("Cozy games, long RPGs, too many lanterns.")
    }

    @Test
    fun likeAndUnlikeAReviewAndSeeWhoLikedIt() {
        signIn("tom@example.com")
        thread()
        tap("Like")
        // The review starts at 3 likes; one tap makes 4, and the next takes it back to 3.
        waitText("4 likes")
        tap("Like")
        waitText("3 likes")
        // Tapping the count opens the list of users who liked the review.
        tap("3 likes")
        waitText("Yuki Tanaka")
        assertTrue(shown().containsAll(listOf("Dante Kowalski", "Ana Ribeiro")))
    }

    @Test
    fun commentOnAReviewButNotEmpty() {
        signIn("ana@example.com")
        thread()
        tap("Send comment")
        idle(1000)
        // An empty comment is not sent, so after the wait the thread still shows exactly the 3
        // known comments.
        assertEquals(3, shown().count { it in COMMENTS })
        enter("Lovely valley")
        tap("Send comment")
        waitText("Lovely valley")
    }

    @Test
    fun replyToACommentThenRemoveTheReply() {
        signIn("ana@example.com")
        thread()
        longPressMenu("Which ending did you get?", "Reply")
        val field = nodes().first { SemanticsProperties.EditableText in it.config }.config[SemanticsProperties.EditableText]
        // Reply prefills a mention and a space, 9 characters in all.
        assertEquals("@dante_k ", field.text)
        // The bold span ends at 8, covering the mention but not the trailing space.
        assertTrue(field.spanStyles.any { it.item.fontWeight == FontWeight.Bold && it.end == 8 })
        // enter replaces the whole field, so the mention is typed again with the reply text.
        enter("@dante_k same question")
        tap("Send comment")
        val reply = "@dante_k same question"
        waitText(reply)
        longPressMenu(reply, "Remove")
        waitFor("reply removed") { reply !in shown() }
        // A second reply typed without any mention must still be sent.
        longPressMenu("Which ending did you get?", "Reply")
        enter("no mention")
        tap("Send comment")
        waitText("no mention")
    }

    @Test
    fun aGuestIsSentToSignInToLikeOrComment() {
        guest()
        thread()
        tap("Like")
        // awaitStarted returns the activity the tap started; for a guest, both Like and Send
        // comment must start sign-in.
        assertEquals(SignInActivity::class.java.name, awaitStarted().component!!.className)
        enter("Hello")
        tap("Send comment")
        assertEquals(SignInActivity::class.java.name, awaitStarted().component!!.className)
    }

    @Test
    fun reportAReviewAndAComment() {
        signIn("ana@example.com")
        val main = reviews()
        // Opens the menu of the first review in the list and chooses Report.
        openMenu(0, "Report")
        // The click helper throws IllegalStateException while no report reason is chosen.
        assertThrows(IllegalStateException::class.java) { main.click("Send") } // no reason chosen
        pick("Other")
        main.click("Send")
        waitFor("report sent") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.complain_sent) }
        val thread = thread()
        longPressMenu("Which ending did you get?", "Report")
        pick("Other")
        thread.click("Send")
        waitFor("report sent") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.complain_sent) }
    }

    @Test
    fun hideAReviewOnThisDevice() {
        signIn("ana@example.com")
        reviews()
        // Block hides the review on this device: a fresh launch of the same list still shows the
        // other reviewer but not the blocked one.
        openMenu(0, "Block")
        val again = launch(MainActivity::class.java)
        again.navigateTo(R.id.reviewListFragment, bundleOf("arg_list_type" to ReviewListType.REVIEWS, "arg_game_id" to 1001L, "arg_game_name" to "Ember Hollow"))
        waitText("Tom Reyes")
        assertTrue("Mira Okafor" !in shown())
    }

    private companion object {
        /**
         * The thread's 3 known comments, counted to show that an empty send added nothing.
         */
        val COMMENTS = setOf("Which ending did you get?", "@dante_k The quiet one. No spoilers!", "Adding it to my list.")
    }
}
