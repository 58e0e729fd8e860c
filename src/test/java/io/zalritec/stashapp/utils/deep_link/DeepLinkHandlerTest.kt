/*
 * Tests for the MainActivity deep link handler against a BackendServer shared by the class. Each
 * link is handed to the handler and the main looper is driven until the wanted destination is on
 * top or a deadline passes. The top back stack entry's destination and arguments are then checked.
 * Links with no match must leave the current entry in place, and a link given at launch must open
 * its screen from onCreate.
 */
package io.zalritec.stashapp.utils.deep_link

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.NavBackStackEntry
import androidx.navigation.findNavController
import io.zalritec.stashapp.AppGraph
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.ui.main.MainActivity
import io.zalritec.stashapp.ui.profile.model.ProfileType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/** The app's links parsed by the handler MainActivity holds, and the screens they open over the stand-in's seed. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {
    companion object {
        val server = BackendServer()
        @JvmStatic @BeforeClass fun start() { server.start(Integer.getInteger("backend.port", 18080)) }
        @JvmStatic @AfterClass fun stop() = server.stop()
        const val HOST = "https://stash.games"
    }

    /**
     * Runs before the activity property below, since initializers and init blocks run in
     * declaration order, so AppGraph() is built before MainActivity is created.
     */
    init { AppGraph() }
    /**
     * setup() takes the activity through create, start and resume, so the nav host exists before
     * any test runs.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * A getter, so each read looks up the controller again.
     */
    private val nav get() = activity.findNavController(R.id.nav_host_fragment)

    /** Hands the link to the handler and lets the main thread run until [until] holds or 10 s pass. */
    private fun open(link: String, until: () -> Boolean = { false }, seconds: Int = 10): NavBackStackEntry {
        // Each link is prefixed with HOST so the handler sees a full https URI.
        activity.deepLinkHandler.handleDeepLink(activity, Intent(Intent.ACTION_VIEW, Uri.parse(HOST + link)), false)
        val end = System.currentTimeMillis() + seconds * 1000
        // The default until never holds, so a call without it waits for the full number of
        // seconds. The current top entry is returned whether or not until was met.
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return nav.currentBackStackEntry!!
    }
    private fun opens(link: String, destination: Int) =
        open(link, { nav.currentDestination?.id == destination }).also { assertEquals(link, destination, it.destination.id) }
    /**
     * Looks through every argument value for the one value of type T. It fails if there is none or
     * more than one.
     */
    private inline fun <reified T> NavBackStackEntry.arg() = arguments!!.keySet().map { arguments!!.get(it) }.filterIsInstance<T>().single()

    @Test
    fun linksThatNameAThingOpenItOnceFound() {
        // The game slug from the path resolves to the game's numeric id in the destination's
        // arguments.
        assertEquals(1001L, opens("/games/ember-hollow/", R.id.gameDetailFragment).arguments!!.getLong("arg_game_id"))
        assertEquals("mira_plays", opens("/users/mira_plays/reviews", R.id.profileFragment).arg<ProfileType.User>().userLogin)
        val collection = opens("/users/mira_plays/collections/cozy-evenings", R.id.CCDetailFragment).arg<CustomCollection>()
        assertEquals(listOf("mira_plays", "cozy-evenings"), listOf(collection.userLogin, collection.slug))
        assertEquals("summer-showcase", opens("/events/summer-showcase", R.id.eventDetailFragment).arg<Event>().slug)
    }

    @Test
    fun reviewAndBundleLinksOpenFromThePathAlone() {
        // The review destination's arguments hold the slug and login exactly as they appear in the
        // path.
        val review = opens("/games/ember-hollow/reviews/mira_plays", R.id.reviewDetailDialog).arguments!!
        assertEquals(listOf("ember-hollow", "mira_plays"), listOf(review.getString("arg_game_slug"), review.getString("arg_user_login")))
        assertEquals("cozyquest", opens("/bundles/hb/cozyquest", R.id.humbleDetailFragment).arguments!!.getString("arg_bundle_code"))
    }

    @Test
    fun aLinkOpensItsScreenWhenItStartsTheApp() {
        // MainActivity hands the link on from onCreate, before the nav host's view exists.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("$HOST/bundles/hb/cozyquest"))
        // The link is the activity's starting intent, so it is handled during creation rather than
        // through handleDeepLink.
        val opened = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        assertEquals(R.id.humbleDetailFragment, opened.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    @Test
    fun unknownOrMalformedLinksLeaveTheScreenAsItIs() {
        // The entry shown before any link; each link below must leave this same object on top.
        val home = nav.currentBackStackEntry
        for (link in listOf("/games/no-such-game", "/games/Ember_Hollow", "/users/mira_plays/followers")) {
            // A two-second wait per link is enough for nothing to open; assertSame fails if any
            // navigation replaced the entry.
            assertSame(link, home, open(link, seconds = 2))
        }
    }
}
