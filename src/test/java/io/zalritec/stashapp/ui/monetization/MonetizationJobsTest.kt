/*
 * Drives the Pro paths end to end from app launch with a signed-in account: the paywall, the Pro
 * feature upsell dialog, a rewarded-ad unlock and the game page's remove-ads slot. Each test signs
 * in and launches MainActivity. It then either navigates straight to a destination by id or opens
 * a deep link. It waits on screen text, the latest toast or the NavController's current
 * destination. With no store connection, the billing tests assert that the account stays unpaid
 * and that no rewarded feature is granted.
 */
package io.zalritec.stashapp.ui.monetization

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.core.os.bundleOf
import io.zalritec.stashapp.AppTest
import io.zalritec.stashapp.R
import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.ui.event.clockFrames
import io.zalritec.stashapp.ui.main.MainActivity
import io.zalritec.stashapp.ui.monetization.model.ProFeature
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureDialog
import io.zalritec.stashapp.ui.monetization.pro_feature.model.RewardedFeature
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The Pro jobs from the app's start against the stand-in backend. Play Billing has no store here:
 * it cannot connect, so no product loads and every check leaves the account unpaid.
 */
@Config(qualifiers = "w360dp-h1800dp")
class MonetizationJobsTest : AppTest() {
    /**
     * Matched as a prefix by billingMessage, so any text that follows this sentence in the shown
     * message still counts.
     */
    private val NO_STORE = "Unable to connect billing with the Play Store"

    /**
     * True while any text on this activity's screen starts with NO_STORE. The tests use it both to
     * wait for the message and to loop until every copy is dismissed.
     */
    private fun Activity.billingMessage() = texts().any { it.startsWith(NO_STORE) }

    @Test
    fun buyProEndsUnpaidWithTheAppsMessage() {
        signIn("mira@example.com")
        val main = launch(MainActivity::class.java)
        // Enters the paywall directly by destination id, with home as its arg_source, skipping the
        // screens that would normally lead there.
        main.navigateTo(R.id.action_topPlayingFragment_to_paymentFragment, bundleOf("arg_source" to "home"))
        waitFor("the billing message", 30_000) { main.billingMessage() }
        // More than one billing message can be up at once, so OK is pressed until none remains
        // before the buttons underneath are used.
        while (main.billingMessage()) main.click("OK")
        // No product loaded, so nothing is selected to buy; restore cannot reach a store either.
        main.click("Continue")
        main.click("Restore purchase")
        // Restore fails to connect as well, so the same message showing again marks the end of the
        // restore attempt.
        waitFor("the restore message", 30_000) { main.billingMessage() }
        // The screen stays on the paywall, and the account read back from the repository is still
        // unpaid.
        assertEquals(R.id.paymentFragment, main.navController.currentDestination!!.id)
        assertFalse(runBlocking { appObject<AccountRepository>().getAccount() }!!.isPaid)
    }

    @Test
    fun aProFeatureDialogLeadsToThePaywall() {
        signIn("mira@example.com")
        val main = launch(MainActivity::class.java)
        // With no rewarded feature passed, the dialog is expected to show only the upsell texts
        // and its Learn more button.
        main.navigateTo(R.id.proFeatureDialog, ProFeatureDialog.createArguments(ProFeature.HomeEditor, null))
        waitFor("the upsell", 30_000) { main.texts().containsAll(listOf("Become", "Pro", "Home editor", "Arrange the home screen blocks as you like.")) }
        main.click("Learn more")
        // Polls the NavController because the move to the payment destination can complete after
        // the click returns.
        waitFor("the paywall", 30_000) { main.navController.currentDestination?.id == R.id.paymentFragment }
    }

    @Test
    fun aRewardedAdIsNotGrantedHere() {
        signIn("mira@example.com")
        val main = launch(MainActivity::class.java)
        // A RewardedFeature is passed here, so the dialog offers the watch-an-ad unlock awaited
        // next.
        main.navigateTo(R.id.proFeatureDialogFragment, ProFeatureDialog.createArguments(ProFeature.ExtraInfo, RewardedFeature(1015, "playingTime")))
        waitFor("the ad offer", 30_000) { "Watch an ad to unlock" in main.texts() }
        main.click("Watch an ad to unlock")
        // The unlock attempt ends in the app's generic error toast, compared through its string
        // resource.
        waitFor("the app's message", 30_000) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_common) }
        // rewardedFeatures holds (Long, String) pairs, and an empty set shows the failed ad
        // granted nothing.
        assertEquals(emptySet<Pair<Long, String>>(), appObject<AccountRepository>().rewardedFeatures.value)
    }

    @Test
    fun removeAdsOnTheGamePageLeadsToTheProDialog() = clockFrames {
        // The remote flag that turns the game page's ad slot on (no Remote Config server here).
        val flag = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("game_ad_banner" to true))
        // setDefaultsAsync returns a task, and the test waits for it so the flag is set before the
        // game page reads it.
        waitFor("the flag") { flag.isComplete }
        signIn("mira@example.com")
        // Starts from a deep link to a game page instead of navigating, so the link routing to the
        // game detail is exercised too.
        val main = launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://stash.games/games/deepwell")))
        waitFor("the ad slot", 30_000) { "No ads" in main.texts() }
        main.click("No ads")
        waitFor("the Pro dialog", 30_000) { "Use the app without ads." in main.texts() }
        assertEquals(R.id.proFeatureDialog, main.navController.currentDestination!!.id)
        // The dialog must have been opened with arg_source remove_ads, marking the ad slot as
        // where the request came from.
        assertEquals("remove_ads", main.navController.currentBackStackEntry!!.arguments!!.getString("arg_source"))
    }
}
