package io.zalritec.stashapp.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import io.zalritec.stashapp.AppTest
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.screenTexts
import org.junit.Before
import org.robolectric.shadows.ShadowChoreographer

/**
 * AppTest over every window the app shows (activity, dialogs, sheets, popups; the topmost first),
 * with Compose layout passes: Robolectric draws no frames, so lazy lists compose nothing until laid
 * out. Adds unlabelled controls (switches, icons) and list scrolling.
 */
abstract class ScreenTest : AppTest() {
    fun <T> graphObject(type: Class<T>): T {
        val graph = app.generatedComponent()
        val field = graph.javaClass.fields.first {
            (it.genericType as? java.lang.reflect.ParameterizedType)?.actualTypeArguments?.singleOrNull() == type
        }.apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(graph) as javax.inject.Provider<*>).get() as T
    }

    val prefs get() = graphObject(DataStorePrefsManager::class.java)

    /** Frames come as the clock moves, without moving it: an endless frame loop (a shown popup
     * polls its place every frame, a progress indicator spins) would otherwise never let idle() end. */
    @Before fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** The windows on screen, the topmost first. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }.reversed()
    }

    private fun roots(v: View): List<RootForTest> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is RootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)

    /** The Compose semantics nodes of every window, the topmost first. */
    fun nodes() = windows().flatMap(::roots).flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    /** Idles [ms], then lays every Compose root out as a frame would. */
    fun settle(ms: Long = 300) {
        idle(ms)
        repeat(2) { windows().flatMap(::roots).forEach { it.measureAndLayoutForTest() }; idle(50) }
    }

    /** The texts every window shows, the topmost first. */
    fun shown(): List<String> = windows().flatMap(::screenTexts)

    fun waitText(text: String, ms: Long = 10_000) = waitFor("\"$text\" in ${shown()}", ms) { settle(50); text in shown() }

    fun SemanticsNode.says(text: String) =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            text in config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun act(action: (SemanticsNode) -> AccessibilityAction<*>?, where: (SemanticsNode) -> Boolean, i: Int = 0): SemanticsNode {
        val found = nodes().filter { action(it) != null && where(it) }
        check(found.size > i) { "no node to act on in ${shown()}" }
        return found[i]
    }

    /** Clicks the [i]th clickable node that shows [text], in the topmost window that has one. */
    fun tap(text: String, i: Int = 0) = tapNode(i) { it.says(text) }

    /** Clicks the [i]th switch or check box. */
    fun toggle(i: Int) = tapNode(i) { SemanticsProperties.ToggleableState in it.config }

    /** Clicks the [i]th clickable node with neither text nor description (an icon, a star). */
    fun tapIcon(i: Int) = tapNode(i) { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config }

    private fun tapNode(i: Int, where: (SemanticsNode) -> Boolean) {
        act({ it.config.getOrNull(SemanticsActions.OnClick) }, where, i).config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /** Types into the [i]th text field. */
    fun enter(text: String, i: Int = 0) {
        act({ it.config.getOrNull(SemanticsActions.SetText) }, { true }, i).config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        settle()
    }

    /** Scrolls the first vertical list so that its item [index] comes first. */
    fun showItem(index: Int) {
        act({ it.config.getOrNull(SemanticsActions.ScrollToIndex) }, { SemanticsProperties.VerticalScrollAxisRange in it.config })
            .config[SemanticsActions.ScrollToIndex].action!!(index)
        settle()
    }
}
