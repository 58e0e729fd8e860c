/*
 * Tests the NavController extension helpers on the app's nav_graph. Plain navigators stand in for
 * the fragment and dialog ones, so navigation only records back stack entries. The tests check
 * that the source key is merged into a destination's arguments, and that navigateSafe passes a
 * failed navigation to GlobalExceptionLogger's handler instead of throwing.
 */
package io.zalritec.stashapp.utils.extension

import android.app.Application
import androidx.core.os.bundleOf
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCSourcePath
import io.zalritec.stashapp.ui.monetization.model.PaymentSourcePath
import io.zalritec.stashapp.ui.monetization.model.ProFeature
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The navigation helpers on the app's nav_graph. Screens are recorded, not shown: the graph's
 * fragment and dialog destinations go to plain navigators.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavControllerTest {
    private val nav = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        listOf("fragment", "dialog").forEach { name ->
            navigatorProvider.addNavigator(name, object : Navigator<NavDestination>(name) {
                override fun createDestination() = NavDestination(name)
            })
        }
        // setGraph also navigates to the graph's start destination, so top holds an entry from the
        // start.
        setGraph(R.navigation.nav_graph)
    }
    private val top get() = nav.currentBackStackEntry!!

    /**
     * Clears the recording handler so it does not carry into other tests.
     */
    @After fun noHandler() { GlobalExceptionLogger.exceptionHandler = null }

    @Test
    fun sourceReachesTheDestinationBesideItsArguments() {
        // The source is passed apart from the arguments; the helper adds it to them under
        // "arg_source".
        nav.navigateWithPaymentSource(R.id.proFeatureDialog, PaymentSourcePath.CreateCCImage,
            ProFeatureDialog.createArguments(ProFeature.ListCustomization, null))
        assertEquals(R.id.proFeatureDialog, top.destination.id)
        // fromKey turns the stored string back into the same PaymentSourcePath.
        assertEquals(PaymentSourcePath.CreateCCImage, PaymentSourcePath.fromKey(top.arguments!!.getString("arg_source")))
        // Every key from createArguments survives, and "arg_source" is the only key added.
        assertEquals(ProFeatureDialog.createArguments(ProFeature.ListCustomization, null).keySet().toSet() + "arg_source",
            top.arguments!!.keySet().toSet())
        // Without arguments of its own the destination still gets the source; one given under the
        // same key is replaced.
        nav.navigateWithSource(R.id.paymentFragment, PaymentSourcePath.Settings)
        // PaymentSourcePath.Settings is stored by its key, "settings".
        assertEquals("settings", top.arguments!!.getString("arg_source"))
        nav.navigateWithSource(R.id.action_CCDetailFragment_to_createCCDialog, CreateCCSourcePath.DetailCC, bundleOf("arg_source" to "stale"))
        assertEquals(CreateCCSourcePath.DetailCC.key, top.arguments!!.getString("arg_source"))
    }

    @Test
    fun unreachableDestinationIsReportedInsteadOfThrown() {
        val reported = mutableListOf<Throwable>()
        GlobalExceptionLogger.exceptionHandler = { reported += it }
        // A reachable destination, navigated to first so there is a known entry to compare with.
        nav.navigateSafe(R.id.settingsFragment)
        val settings = top
        // nav_host_fragment is a view id, not a destination in the graph. The navigation throws
        // IllegalArgumentException, which navigateSafe hands to the handler.
        nav.navigateSafe(R.id.nav_host_fragment)
        // The failed call leaves the same back stack entry on top.
        assertSame(settings, top)
        assertTrue(reported.single() is IllegalArgumentException)
    }
}
