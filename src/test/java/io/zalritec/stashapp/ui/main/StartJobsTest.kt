/*
 * Runs the start of the app end to end: process start and splash routing, onboarding questions,
 * e-mail, Google and Steam sign-in, continuing as a guest, the blocked-account wall, tab rules for
 * guests, deep links, the sync on each start, ads start-up, and permission requests. Each test
 * sets up its account state through AppTest, launches one activity, drives it by visible texts,
 * and checks the next started intent, the navigation destination or values stored in
 * DataStorePrefsManager. prefs is fetched from the app on every access, so reads and writes hit
 * the same store the activities use.
 */
package io.zalritec.stashapp.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.zalritec.stashapp.AppTest
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.data.repository.PlatformRepository
import io.zalritec.stashapp.domain.model.base.AppTheme
import io.zalritec.stashapp.ui.auth.email_signin.EmailSignInActivity
import io.zalritec.stashapp.ui.auth.signin.SignInActivity
import io.zalritec.stashapp.ui.onboarding.v4.OnBoardingV4Activity
import io.zalritec.stashapp.ui.splash.SplashActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The start jobs, each from the app's start against the stand-in backend. */
class StartJobsTest : AppTest() {
    private val prefs get() = appObject<DataStorePrefsManager>()
    /**
     * !! makes a missing bottom navigation view fail the test at once rather than later with a
     * null selection.
     */
    private val MainActivity.tabs get() = findViewById<BottomNavigationView>(R.id.bottom_navigation)!!

    @Test
    fun launchAppliesTheStoredThemeSchedulesTheDeviceWorkAndRoutesToOnboarding() {
        runBlocking { prefs.appTheme.set(AppTheme.DARK.key) } // chosen on an earlier run
        app.onCreate() // the process start, now on this test's WorkManager
        // The dark theme read from prefs is applied process-wide as MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Exactly one unique work named "update_device_data" must exist, still enqueued and not
        // run yet.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("update_device_data").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })
        // With nothing stored but the theme, splash finishes during launch and starts onboarding.
        assertTrue(launch(SplashActivity::class.java).isFinishing)
        assertEquals(OnBoardingV4Activity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun onboardingQuestionsEndInSignIn() {
        val start = launch(OnBoardingV4Activity::class.java)
        start.click("I already have an account")
        assertEquals(SignInActivity::class.java.name, nextStarted()!!.component!!.className)
        start.click("Create account")
        start.click("Continue")
        start.click("Track the games I play")
        start.click("Continue")
        waitFor("platforms") { "PC" in start.texts() }
        start.click("PC")
        start.click("Continue")
        assertEquals(SignInActivity::class.java.name, nextStarted()!!.component!!.className)
        // The chosen platform is stored before sign-in opens and is compared by its abbreviation.
        assertEquals(listOf("PC"), runBlocking { prefs.selectedPlatforms.get() }.map { it.abbreviation })
    }

    @Test
    fun emailSignInWithAWrongCodeFirst() {
        launch(SignInActivity::class.java).click("Sign in with e-mail")
        val email = launchNext() as EmailSignInActivity
        email.type("flow@example.com")
        email.click("Continue")
        waitFor("code screen") { email.texts().let { "Enter the code" in it && "Sign in with e-mail" !in it } }
        // The code the backend issued for this address is read from the server so a wrong code can
        // be built from it.
        val code = server.otpCode("flow@example.com")
        // A wrong code that surely differs from the real one: if the real code is "00000", "11111"
        // is typed, otherwise "00000".
        email.type(if (code == "00000") "11111" else "00000")
        email.click("Continue")
        waitFor("the app's error") { "Wrong code" in email.texts() }
        email.type(code)
        email.click("Continue")
        waitFor("main") { nextStarted()?.component?.className == MainActivity::class.java.name }
        assertEquals("flow@example.com", runBlocking { appObject<AccountRepository>().getAccount() }!!.email)
    }

    @Test
    fun continueAsGuest() {
        launch(SignInActivity::class.java).click("Close")
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        waitFor("onboarding flag") { runBlocking { prefs.obCompleted.get() } }
    }

    @Test
    fun googleEndsWithoutPlayServicesAndSteamSignsInThroughItsRedirect() {
        val signIn = launch(SignInActivity::class.java)
        signIn.click("Sign in with Google")
        // Robolectric has no Play Services, so the Google button ends in the unavailable-service
        // toast and starts nothing.
        assertEquals(app.getString(R.string.error_google_service_unavailable), ShadowToast.getTextOfLatestToast())
        idle(500) // the screen drops a second click within half a second
        signIn.click("Sign in with Steam")
        assertTrue(nextStarted()!!.data.toString().startsWith("https://steamcommunity.com/openid/login"))
        // The redirect is delivered to the running sign-in activity as a new intent, carrying the
        // claimed id URL-encoded in its query; the account it signs in is then checked by
        // username.
        signIn.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://signin.example/steam_auth_redirect?" +
            "openid.claimed_id=https%3A%2F%2Fsteamcommunity.com%2Fopenid%2Fid%2F76561190000000007")))
        waitFor("main") { nextStarted()?.component?.className == MainActivity::class.java.name }
        assertEquals("nova_steam", runBlocking { appObject<AccountRepository>().getAccount() }!!.username)
    }

    @Test
    fun blockedAccountWall() {
        signIn("mira@example.com")
        val main = launch(MainActivity::class.java)
        main.navigateTo(R.id.blockedAccountFragment)
        waitFor("account card") { "mira_plays" in main.texts() }
        assertTrue(main.texts().containsAll(listOf("Access closed", "Your account was blocked")))
        main.onBackPressedDispatcher.onBackPressed()
        // Back is absorbed on the blocked screen: the destination is unchanged afterwards.
        assertEquals(R.id.blockedAccountFragment, main.navController.currentDestination!!.id)
        main.click("Contact us")
        val mail = nextStarted()!!
        // The support mail is a SENDTO intent whose subject is the blocked account's username.
        assertEquals(listOf(Intent.ACTION_SENDTO, "mailto:support@company.example", "mira_plays"),
            listOf(mail.action, mail.data.toString(), mail.getStringExtra(Intent.EXTRA_SUBJECT)))
    }

    @Test
    fun tabsSendAGuestToSignInForFeedAndProfile() {
        guest()
        runBlocking { prefs.lootDeckPromoShown.set(true) } // seen on an earlier start
        val main = launch(MainActivity::class.java)
        main.click("Search")
        waitFor("search") { "Filter" in main.texts() }
        // For a guest, each of these tabs starts SignInActivity with extra_auth_in_app set to
        // true, rather than switching tabs.
        for (tab in listOf("Feed", "Profile")) {
            main.click(tab)
            val next = nextStarted()!!
            assertEquals(SignInActivity::class.java.name, next.component!!.className)
            assertTrue(next.getBooleanExtra("extra_auth_in_app", false))
        }
        // Neither redirect changed the selection, so Search is still the selected tab.
        assertEquals(R.id.nav_search, main.tabs.selectedItemId)
        main.onBackPressedDispatcher.onBackPressed()
        waitFor("home") { main.tabs.selectedItemId == R.id.nav_home }
        main.click("Profile")
        // Profile from Home also redirects, leaving Home selected; back from Home then finishes
        // the activity.
        assertEquals(R.id.nav_home, main.tabs.selectedItemId)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aStashGamesLinkOpensTheGameInTheRunningApp() {
        guest()
        val main = launch(MainActivity::class.java)
        // getBackStackEntry throws when the game screen is not on the stack; runCatching turns
        // that into null.
        fun gameId() = runCatching { main.navController.getBackStackEntry(R.id.gameDetailFragment) }.getOrNull()?.arguments?.getLong("arg_game_id")
        main.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://other.example/games/deepwell")))
        // The idle gives the link from another host time to be handled, so the null check below
        // means it opened nothing.
        idle(1000)
        assertEquals(null, gameId())
        main.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://stash.games/games/deepwell")))
        waitFor("game page") { gameId() == 1013L }
    }

    @Test
    fun syncOnEveryStart() {
        signIn("mira@example.com")
        runBlocking { prefs.feedNewsIdStore.set(1) } // the feed was seen before its newest posts
        val main = launch(MainActivity::class.java)
        // The sync is judged by the active-session day count reaching 1 on this start.
        waitFor("sync") { runBlocking { prefs.activeSessionDaysAmount.get() } == 1 }
        waitFor("feed badge") { main.tabs.getBadge(R.id.nav_feed)?.isVisible == true }
        assertFalse(runBlocking { appObject<PlatformRepository>().isEmpty() })
        assertEquals("2.50.0", runBlocking { prefs.appVersionNameBeforeUpdate.get() })
    }

    @Test
    fun adsConsentAndStartForAnUnpaidAccount() {
        // The SDK's private static isInitialized flag is cleared through reflection, so the wait
        // below passes only if this launch starts the ads.
        MobileAds::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.setBoolean(null, false)
        signIn()
        launch(MainActivity::class.java)
        waitFor("ads initialised") { MobileAds.isInitialized }
    }

    @Test
    fun aPermissionRequestEndsWithTheGrantTheActivityGets() {
        guest()
        val main = launch(MainActivity::class.java)
        // The request runs in the activity's lifecycle scope so it can suspend without blocking
        // the test; idle lets it reach the system request that the shadow records.
        val asked = main.lifecycleScope.async { main.permissionsManager.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS)) }
        idle()
        val request = shadowOf(main).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // The grant is applied to the app and then reported to the activity; the idle after it
        // lets the suspended request resume and complete with true.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertTrue(asked.isCompleted)
        assertTrue(runBlocking { asked.await() })
    }
}
