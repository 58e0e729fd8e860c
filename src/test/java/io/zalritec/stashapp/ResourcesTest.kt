/*
 * Runs Robolectric checks over the app's resources, with one themed AppCompatActivity as host. The
 * first test inflates every XML file under src/main/res/layout into a throwaway FrameLayout and
 * records the root cause of any failure. The second inflates both navigation graphs and loads each
 * destination's class, checking that it extends the kind of component its navigator expects. It
 * then walks the graph XML to confirm that every action's target is a node of the graph. Both
 * tests gather failures into a list and compare it with an empty one, so one run names every
 * broken entry.
 */
package io.zalritec.stashapp

import android.app.Activity
import android.app.Application
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser
import java.io.File

/** Issue 3: the layouts inflate under the app's theme; the navigation graphs lead to classes that exist. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    /**
     * The theme is set before setup() runs the lifecycle, so views inflated later resolve the
     * app's theme attributes.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_Stash) }.setup().get()

    @Test
    fun everyLayoutInflates() {
        // activity_main's NavHostFragment opens its start destination, a Hilt fragment that needs the app's
        // Hilt activity: here the app's fragments are plain ones.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Any class from the app's package is replaced by an empty Fragment. Other classes,
            // such as library fragments, go through the default factory.
            override fun instantiate(classLoader: ClassLoader, className: String) =
                if (className.startsWith("io.zalritec")) Fragment() else super.instantiate(classLoader, className)
        }
        // The directory is resolved relative to the working directory. list() returns null and the
        // !! fails if it is not found. Sorting keeps the order of reported failures stable.
        val failed = File("src/main/res/layout").list()!!.sorted().mapNotNull { file ->
            val name = file.removeSuffix(".xml")
            // The id is looked up by file name. getIdentifier returns 0 when no such layout
            // exists, and inflating 0 then throws and is reported.
            val id = activity.resources.getIdentifier(name, "layout", activity.packageName)
            // attachToRoot true with a real parent lets merge roots and layout params inflate. The
            // last cause in the chain is reported because inflation errors wrap the underlying
            // one.
            runCatching { activity.layoutInflater.inflate(id, FrameLayout(activity), true) }
                .exceptionOrNull()?.let { "$name: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        assertEquals(emptyList<String>(), failed)
    }

    @Test
    fun navigationGraphsLeadToExistingClasses() {
        // Each navigator is registered under its name, so NavInflater can build the destination
        // types that the graph XML tags ask for.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(ActivityNavigator(activity))
            // The 1 is the container id fragments would be placed in. Nothing is navigated here,
            // so no view with that id is needed.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val failed = mutableListOf<String>()
        for (graphId in listOf(R.navigation.nav_graph, R.navigation.user_nav_graph)) {
            val graph = NavInflater(activity, provider).inflate(graphId)
            for (destination in graph) {
                // Each destination yields its class name and the base class it must extend.
                // Anything that is neither a dialog nor a fragment destination is cast to an
                // activity destination, so a nested graph or unknown kind throws here.
                val (name, base) = when (destination) {
                    is DialogFragmentNavigator.Destination -> destination.className to DialogFragment::class.java
                    is FragmentNavigator.Destination -> destination.className to Fragment::class.java
                    else -> (destination as ActivityNavigator.Destination).component!!.className to Activity::class.java
                }
                // Class.forName failures become null, so a missing class is recorded the same way
                // as a class of the wrong kind.
                val loaded = runCatching { Class.forName(name) }.getOrNull()
                if (loaded == null || !base.isAssignableFrom(loaded)) failed += "${destination.displayName}: $name"
            }
            // Every action of the graph reaches one of its destinations.
            val xml = activity.resources.getXml(graphId)
            // Actions are found by walking the raw XML of the graph, which yields every action tag
            // at any depth.
            while (xml.next() != XmlPullParser.END_DOCUMENT) {
                if (xml.eventType != XmlPullParser.START_TAG || xml.name != "action") continue
                // The id comes from the android:id attribute, with 0 as the default when the
                // attribute is missing.
                val action = xml.getAttributeResourceValue(ANDROID_NS, "id", 0)
                // A null findNode means the action's destinationId names no node of this graph.
                if (graph.findNode(graph.getAction(action)!!.destinationId) == null) {
                    failed += "action ${activity.resources.getResourceEntryName(action)}"
                }
            }
        }
        assertEquals(emptyList<String>(), failed)
    }

    private companion object {
        /**
         * The android namespace URI, needed to read android:id through the XML parser.
         */
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
