package io.zalritec.stashapp.ui.profile

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import io.zalritec.stashapp.billing.model.Product
import io.zalritec.stashapp.billing.model.purchase.Purchase
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.di.provider.ToolsModule
import io.zalritec.stashapp.di.provider.ToolsModule_ProvidePurchaseCheckerClientFactory
import io.zalritec.stashapp.domain.model.base.AuthMethod
import io.zalritec.stashapp.ui.home.ScreenTest
import io.zalritec.stashapp.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

/** ScreenTest for the profile and settings jobs: a signed-in main screen, icon buttons, dialogs' views, Pro. */
abstract class ProfileScreenTest : ScreenTest() {
    /** Signs in ([who] an e-mail, or a Google account's subject) and opens the main screen ([link]: a deep link). */
    fun main(who: String, link: String? = null): MainActivity {
        if ('@' in who) signIn(who) else runBlocking { graphObject(AccountRepository::class.java).signIn(who, AuthMethod.GOOGLE) }
        runBlocking { prefs.lootDeckPromoShown.set(true) }
        val intent = link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) } ?: Intent()
        return launch(MainActivity::class.java, intent).also { settle(); while (nextStarted() != null) Unit }
    }

    /** The Profile tab of [who], once it shows [name]. */
    fun profileOf(who: String, name: String) = main(who).also { it.click("Profile"); waitText(name) }

    val account get() = runBlocking { graphObject(AccountRepository::class.java).getAccount() }

    /** Clicks the [skip]th icon button (clickable, no text) after the first (or [last]) node that shows [text] (null: from the top). */
    fun tapIcon(text: String? = null, last: Boolean = false, skip: Int = 0) {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        fun roots(v: View): List<RootForTest> =
            if (v is RootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()
        val nodes = windows().flatMap(::roots).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
        val says = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val from = if (text == null) 0 else if (last) nodes.indexOfLast(says) else nodes.indexOfFirst(says)
        check(from >= 0) { "no \"$text\" in ${shown()}" }
        nodes.drop(from).filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null &&
                it.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty()
        }[skip].config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /** The top bar's menu: the icon after the title (the profile's full name), and after back on a user's. */
    fun openMenu(fullName: String, user: Boolean = false) = tapIcon(fullName, last = true, skip = if (user) 1 else 0)

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Clicks the view showing [text] in the topmost window that has one (dialogs of Views; radio buttons, which click() misses). */
    fun tapView(text: String) {
        val view = windows().flatMap(::views).first { it.isShown && (it as? TextView)?.text?.toString() == text }
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
        settle()
    }

    /** Types into the topmost window's first EditText. */
    fun typeView(text: String) {
        windows().flatMap(::views).filterIsInstance<EditText>().first { it.isShown }.setText(text)
        settle()
    }

    /** Pro, the way a store purchase reaches the app: the purchase check, which the stand-in knows of. */
    fun pro() = runBlocking {
        server.addPurchase("test-pro", "pro_yearly")
        ToolsModule_ProvidePurchaseCheckerClientFactory.providePurchaseCheckerClient(ToolsModule(), graphObject(OkHttpClient::class.java),
            graphObject(AccountRepository::class.java), Gson()).validatePurchases(listOf(Purchase.InAppProduct("test-pro", "", true,
            app.packageName, 0, false, 1, Product.InAppProduct("pro_yearly", "", "", 0.0, "", "", null))))
    }
}
