/*
 * Signs in, opens the leaderboard by destination id on an 1800dp-tall screen, and checks the
 * user's own card, the order of names with their place numbers, the XP guide, and a tap through to
 * another user's profile.
 */
package io.zalritec.stashapp.ui.leaderboard

import io.zalritec.stashapp.AppTest
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The leaderboard job from the app's start against the stand-in backend. */
@Config(qualifiers = "w360dp-h1800dp")
class LeaderboardJobsTest : AppTest() {
    /**
     * Names are compared after distinct(), because a name shown both in the user's card and in the
     * list would otherwise count twice.
     */
    private val NAMES = setOf("Mira Okafor", "Ana Ribeiro", "Dante Kowalski", "Tom Reyes", "Yuki Tanaka", "Nova")
    @Test
    fun myPlaceTheTopThreeAndTheListThenAUser() {
        signIn("mira@example.com")
        val main = launch(MainActivity::class.java)
        main.navigateTo(R.id.leaderboardFragment)
        waitFor("leaders", 30_000) { "Nova" in main.texts() }
        val shown = main.texts()
        // Filtering keeps only those three strings in screen order; take(3) makes their first
        // occurrences come as name, XP total, then progress.
        assertEquals(listOf("Mira Okafor", "195 XP", "5 / 95 XP"), shown.filter { it in listOf("Mira Okafor", "195 XP", "5 / 95 XP") }.take(3))
        // Places 1-3 carry trophies (described by their place), the others their number.
        assertEquals(listOf("Mira Okafor", "Ana Ribeiro", "Dante Kowalski", "Tom Reyes", "Yuki Tanaka", "Nova"), shown.filter { it in NAMES }.distinct())
        assertTrue(shown.containsAll(listOf("1", "2", "3", "4", "5", "6")))
        main.click("XP")
        waitFor("XP guide", 30_000) { app.getString(R.string.xp_guide_title) in main.texts() }
        main.onBackPressedDispatcher.onBackPressed()
        main.click("Ana Ribeiro")
        // Both the profile destination and the other user's handle are required, so reaching the
        // wrong profile fails the test.
        waitFor("Ana's profile", 30_000) { main.navController.currentDestination?.id == R.id.profileFragment && "@leafcutter" in main.texts() }
    }
}
