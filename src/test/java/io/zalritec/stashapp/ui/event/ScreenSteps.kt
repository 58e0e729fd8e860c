package io.zalritec.stashapp.ui.event

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.zalritec.stashapp.AppTest
import io.zalritec.stashapp.windows
import org.robolectric.shadows.ShadowChoreographer

// Steps the job tests of events, stores, leaderboard and Pro share beside AppTest's.

private fun roots(v: View): List<RootForTest> = when (v) {
    is RootForTest -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
    else -> emptyList()
}

private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)

/** Clicks the icon-only button (no text, no description) that follows the text [text] on screen, after [skip] others. */
fun AppTest.clickIconAfter(activity: Activity, text: String, skip: Int = 0) {
    val all = activity.windows().flatMap(::roots).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
    val from = all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    check(from >= 0) { "no \"$text\" on screen" }
    all.drop(from).filter {
        it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null &&
            it.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty()
    }[skip].config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/** The next activity the app starts (past the main screen's permission request), waited for: effects come from background work. */
fun AppTest.awaitStarted(): Intent {
    var next: Intent? = null
    waitFor("an activity started", 30_000) {
        next = generateSequence { nextStarted() }.firstOrNull { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        next != null
    }
    return next!!
}

/**
 * Runs [block] with frames coming only as the clock moves: a spinner that turns for ever (no ad
 * and no store here) would otherwise keep the looper from ever going idle.
 */
fun <T> clockFrames(block: () -> T): T {
    ShadowChoreographer.setPaused(true)
    try {
        return block()
    } finally {
        ShadowChoreographer.setPaused(false)
    }
}
