package io.zalritec.stashapp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.provider.FirebaseInitProvider
import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.domain.interactors.account.ObCompletedInteractor
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import stub.backend.BackendServer
import java.lang.reflect.ParameterizedType
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base of the job tests: the stand-in backend on the port BuildConfig.API_BASE_URL names, once per
 * test class; the app's objects from the Hilt graph App builds; sign-in; activities, the main
 * NavController, the looper, and what a screen shows.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: BackendServer
        @JvmStatic @BeforeClass fun startBackend() { server = BackendServer().start() }
        @JvmStatic @AfterClass fun stopBackend() = server.stop()
    }

    val app: App get() = ApplicationProvider.getApplicationContext()

    /**
     * Frames come as the fake clock moves, not at once (an endless animation would otherwise never
     * let the looper idle). And what a device gives the app and Robolectric does not: the
     * manifest's Firebase init provider run before the app's code; this app's own WorkManager
     * (Robolectric leaves the process name unset and keeps the first test's instance); Compose's
     * UI dispatcher and the Choreographer, both kept across tests, running again (their posted
     * runs and frames went with the last test's looper, and its frame time is ahead of the new
     * clock); AppCompat forgetting earlier tests' activities (a night-mode change would recreate
     * them).
     */
    @Before fun setUpHost() {
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        app.applicationInfo.processName = app.packageName
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) ReflectionHelpers.setField(ui, flag, false)
        ui.dispatch(EmptyCoroutineContext, Runnable {}) // runs what the last test left queued, snapshot notices among it
        ReflectionHelpers.setField(Choreographer.getInstance(), "mLastFrameTimeNanos", 0L)
        ReflectionHelpers.setField(Choreographer.getInstance(), "mFrameScheduled", false)
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
    }

    /** The graph's singleton of type [T] (a Provider or DelegateFactory field of the component). */
    inline fun <reified T> appObject(): T {
        val graph = app.generatedComponent()
        val field = graph.javaClass.fields.first {
            (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java
        }
        return (field.apply { isAccessible = true }.get(graph) as javax.inject.Provider<*>).get() as T
    }

    /** Signs in through AccountRepository with the one-time code the stand-in sent to [email]. */
    fun signIn(email: String = "tester@example.com") = runBlocking {
        val accounts = appObject<AccountRepository>()
        accounts.generateOtpCode(email).getOrThrow()
        accounts.validateOtpCode(email, server.otpCode(email)).getOrThrow()
    }

    /** What "continue as guest" records: onboarding done, no account. */
    fun guest() = runBlocking { ObCompletedInteractor(appObject()).execute() }

    /** Runs the main looper for a second of the fake clock, and at least [ms] of real time for background work. */
    fun idle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        var frames = 0
        while (frames++ < 20 || System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** Idles until [done] holds, failing after [ms]. */
    fun waitFor(what: String, ms: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            idle(50)
        }
    }

    private val controllers = mutableMapOf<Activity, ActivityController<*>>()

    /** Starts [type] and shows it: setup() without its unbounded idle, which an endless animation never ends. */
    fun <A : Activity> launch(type: Class<A>, intent: Intent = Intent(app, type)): A {
        val controller = Robolectric.buildActivity(type, intent.setClass(app, type)).create().start().postCreate(null).resume()
        val activity = controller.get()
        activity.window.attributes.type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION
        ReflectionHelpers.setField(activity, "mDecor", activity.window.decorView)
        ReflectionHelpers.callInstanceMethod<Any>(activity, "makeVisible")
        controllers[activity] = controller
        idle()
        return activity
    }

    /** Hands [intent] to the launched activity as the system does for a singleTop one (onNewIntent). */
    fun Activity.deliver(intent: Intent) {
        controllers.getValue(this).newIntent(intent)
        idle()
    }

    /** The next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Launches the next activity the app starts (waiting for it), as the system would. */
    fun launchNext(): Activity {
        var intent: Intent? = null
        waitFor("an activity to start") { nextStarted().also { intent = it } != null }
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent!!.component!!.className) as Class<Activity>, intent!!)
    }

    val FragmentActivity.navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Navigates the main NavController (nav_graph) to [destination] with [args]. */
    fun FragmentActivity.navigateTo(destination: Int, args: Bundle? = null) {
        navController.navigate(destination, args)
        idle()
    }

    /** The texts the screen shows (its dialogs too): views' text, Compose text, fields and icon descriptions. */
    fun Activity.texts(): List<String> = windows().flatMap(::screenTexts)

    /** Types [text] into the [index]th Compose text field. */
    fun Activity.type(text: String, index: Int = 0) {
        val fields = windows().flatMap(::composeRoots).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    fun Activity.click(text: String) {
        check(windows().any { clickIn(it, text) }) { "nothing to click with text \"$text\" in ${texts()}" }
        idle()
    }
}

/**
 * The activity's window, then the dialogs and popups shown over it (every window that is not an
 * activity's), each laid out afresh: Robolectric draws nothing, so Compose would not re-measure.
 */
fun Activity.windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getInstance").invoke(null) }
    @Suppress("UNCHECKED_CAST")
    val roots = (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).filter {
        (it.layoutParams as? WindowManager.LayoutParams)?.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
    }
    return (listOf(window.decorView) + roots).onEach { root -> composeRoots(root).forEach { it.measureAndLayoutForTest() } }
}

fun screenTexts(view: View): List<String> = buildList {
    if (view.visibility != View.VISIBLE) return@buildList
    if (view is TextView && view.text.isNotBlank()) add(view.text.toString())
    if (!view.contentDescription.isNullOrBlank()) add(view.contentDescription.toString())
    if (view is RootForTest) nodes(view.semanticsOwner.unmergedRootSemanticsNode).forEach { node ->
        node.config.getOrNull(SemanticsProperties.EditableText)?.takeIf { it.isNotBlank() }?.let { add(it.text) }
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) add(it.text) }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.let(::addAll)
    }
    if (view is ViewGroup) for (i in 0 until view.childCount) addAll(screenTexts(view.getChildAt(i)))
}

private fun composeRoots(view: View): List<RootForTest> = when (view) {
    is RootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

private fun clickIn(view: View, text: String): Boolean {
    if (view.visibility != View.VISIBLE) return false
    if ((view as? TextView)?.text?.toString() == text || view.contentDescription?.toString() == text) {
        check(view.isEnabled) { "\"$text\" is disabled" }
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return (v ?: view).performClick()
    }
    if (view is RootForTest) {
        val node = nodes(view.semanticsOwner.rootSemanticsNode).firstOrNull {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                (it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } ||
                    it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text))
        }
        check(node?.config?.contains(SemanticsProperties.Disabled) != true) { "\"$text\" is disabled" }
        if (node != null) return node.config[SemanticsActions.OnClick].action?.invoke() ?: false
    }
    return view is ViewGroup && (0 until view.childCount).any { clickIn(view.getChildAt(it), text) }
}
