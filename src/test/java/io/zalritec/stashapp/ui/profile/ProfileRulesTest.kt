/*
 * Checks the access and routing rules behind the profile screens. A guest tapping Follow is sent
 * to sign-in, and a private profile shows only its banner. A tapped game opens the game page on
 * one's own profile but the review on another user's. A Steam account already linked elsewhere is
 * refused. Each test starts signed in or as a guest and asserts on shown texts, started
 * activities, the NavController or the latest toast.
 */
package io.zalritec.stashapp.ui.profile

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.profile.model.ProfileType
import io.zalritec.stashapp.ui.auth.signin.SignInActivity
import io.zalritec.stashapp.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The rules the profile jobs rest on: who may act, what a closed profile shows, where a game opens, Steam links. */
class ProfileRulesTest : ProfileScreenTest() {
    @Test
    fun aGuestWhoFollowsIsSentToSignIn() {
        guest()
        launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://stash.games/users/dante_k")))
        waitText("Rally Nocturne 3")
        // Drains the activities started during launch, so the next nextStarted call sees only what
        // Follow starts.
        while (nextStarted() != null) Unit
        tap("Follow")
        assertEquals(SignInActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun aClosedProfileShowsItsBannerInsteadOfItsPages() {
        main("mira@example.com", "https://stash.games/users/quietfox")
        waitText("This profile is private")
        // A title that the profile's pages would show must be absent behind the banner.
        assertFalse("Ember Hollow" in shown())
    }

    @Test
    fun myGameOpensTheGameAnotherUsersOpensTheirReview() {
        val main = profileOf("mira@example.com", "Mira Okafor")
        waitText("Frostpeak Odyssey")
        tap("Frostpeak Odyssey")
        assertEquals(R.id.gameDetailFragment, main.navController.currentDestination!!.id)
        // Opens another user's profile from a ProfileType.User argument instead of a deep link.
        main.navigateTo(R.id.profileFragment, bundleOf("type" to ProfileType.User(3, "dante_k", isClosed = false, isPaid = false)))
        waitText("Rally Nocturne 3")
        tap("Rally Nocturne 3")
        assertEquals(R.id.reviewDetailDialog, main.navController.currentDestination!!.id)
    }

    @Test
    fun aSteamAccountLinkedToAnotherUserIsRefused() {
        val main = profileOf("tom@example.com", "Tom Reyes")
        main.navigateTo(R.id.importationFragment)
        // The redirect names a Steam id already tied to a different account, which is answered
        // with the toast awaited next.
        main.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://vault.example/steam_connect_redirect?" +
            "openid.claimed_id=https%3A%2F%2Fsteamcommunity.com%2Fopenid%2Fid%2F76561190000000002")))
        waitFor("the error") { settle(50); ShadowToast.getTextOfLatestToast() == "This Steam account is linked to another user" }
        // The filter keeps only the two button labels, so a leftover Import button would break the
        // equality.
        assertEquals(listOf("Sign in with Steam"), shown().filter { it == "Sign in with Steam" || it == "Import" })
    }
}
