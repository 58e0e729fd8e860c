package io.zalritec.stashapp.run

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/**
 * Launches the app's launcher activity, follows the activities it starts, and prints the text each
 * screen shows (views and Compose). Run by [RunApp]; surefire skips it (its name is not *Test).
 */
@RunWith(RobolectricTestRunner::class)
class LaunchScreen {
    @Test
    fun launch() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var hops = 0
        while (intent != null && hops++ < 4) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            println("== ${type.name}${if (activity.isFinishing) " (finished)" else ""}")
            if (!activity.isFinishing) printTexts(activity.window.decorView)
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("text: ${view.text}")
        if (view is RootForTest) printNode(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    private fun printNode(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("text: $it") }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("icon: $it") }
        node.children.forEach { printNode(it) }
    }
}
