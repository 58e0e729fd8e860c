/*
 * Runs the feed and user jobs from MainActivity with an account signed in. They cover reading the
 * following feed, opening a post's linked games, the following and followers lists, following and
 * unfollowing, and user search. open() signs in, launches the activity and taps a tab by its
 * label. Follow state is then checked on the backend through UserRepository. JobTest restarts the
 * backend before each test, so any follows changed here start again from the seed data.
 */
package io.zalritec.stashapp.ui.feed

import io.zalritec.stashapp.R
import io.zalritec.stashapp.data.repository.UserRepository
import io.zalritec.stashapp.ui.custom_collection.JobTest
import io.zalritec.stashapp.ui.event.clickIconAfter
import io.zalritec.stashapp.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The feed and users jobs, each from the app's start against the stand-in backend (mira_plays signed in). */
@Config(qualifiers = "w360dp-h1800dp")
class FeedJobsTest : JobTest() {
    private lateinit var main: MainActivity

    private fun open(tab: String) {
        signIn("mira@example.com")
        main = launch(MainActivity::class.java)
        main.click(tab)
    }

    /**
     * Keeps the four known user names, once each and in screen order.
     */
    private fun people() = shown().filter { it in setOf("Dante Kowalski", "Yuki Tanaka", "Ana Ribeiro", "Tom Reyes") }.distinct()

    /**
     * Reads the following flag the backend returns for the given user id, so the check doesn't
     * depend on the screen.
     */
    private fun follows(userId: Long) = runBlocking { appObject<UserRepository>().loadUser(userId) }.following

    @Test
    fun readTheFollowingFeed() {
        open("Feed")
        await("the feed") { "Ana Ribeiro" in it }
        val authors = shown().filter { it in setOf("Ana Ribeiro", "Dante Kowalski", "Yuki Tanaka", "Stash") }.distinct()
        // The feed's post authors must appear in this order on screen.
        assertEquals(listOf("Ana Ribeiro", "Dante Kowalski", "Stash", "Yuki Tanaka"), authors)
        assertTrue(shown().containsAll(listOf("Orbital Gardens", "Card Cove", "Cozy Quest Bundle", "Steam import now brings your playtime along.")))
    }

    @Test
    fun openTheGamesLinkedToAPost() {
        open("Feed")
        await("the feed") { "Games" in it }
        // "Games" on a post opens the game list of its linked games. A game that was in the feed
        // must not be among them.
        tap("Games")
        await("the linked games") { "Card Cove" in it }
        assertEquals(R.id.gameListFragment, main.navController.currentDestination!!.id)
        assertFalse("Orbital Gardens" in shown())
    }

    @Test
    fun viewFollowingAndFollowers() {
        open("Profile")
        waitText("Following")
        tap("Following")
        await("the users") { "Dante Kowalski" in it }
        assertEquals(listOf("Dante Kowalski", "Yuki Tanaka", "Ana Ribeiro"), people())
        tap("Followers")
        await("the followers") { "Tom Reyes" in it }
        assertEquals(listOf("Dante Kowalski", "Yuki Tanaka", "Ana Ribeiro", "Tom Reyes"), people())
    }

    @Test
    fun followAndUnfollowAfterConfirming() {
        open("Profile")
        waitText("Followers")
        tap("Followers")
        await("the followers") { "Tom Reyes" in it }
        clickIconAfter(main, "Tom Reyes")
        // Following the user from the followers list makes three rows read "You already follow
        // this user", and the backend now reports user 6 as followed.
        await("following Tom") { it.count { t -> t == "You already follow this user" } == 3 }
        assertTrue(follows(6))
        tap("You already follow this user")
        await("the question") { "Do you want to unfollow Dante Kowalski?" in it }
        // Answering No to the unfollow question leaves user 3 followed.
        tap("No")
        assertTrue(follows(3))
        tap("You already follow this user")
        tap("Yes")
        // Yes unfollows the user, so the number of already-followed rows drops from 3 to 2.
        await("unfollowed Dante") { it.count { t -> t == "You already follow this user" } == 2 }
        assertFalse(follows(3))
    }

    @Test
    fun searchUsers() {
        open("Feed")
        await("the feed") { "Users" in it }
        tap("Users")
        // Part of a name is enough to search, and it matches just one of the known users.
        enter("ribe")
        await("found") { "Ana Ribeiro" in it }
        assertEquals(listOf("Ana Ribeiro"), people())
        tap("Ana Ribeiro")
        assertEquals(R.id.profileFragment, main.navController.currentDestination!!.id)
    }
}
