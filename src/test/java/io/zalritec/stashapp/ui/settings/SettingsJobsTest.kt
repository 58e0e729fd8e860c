/*
 * Runs the settings screens from the profile menu for test accounts: avatar and background
 * pictures, account fields and their refusals, an e-mail change by one-time code, hiding the
 * profile, sign-out, account deletion, appearance options, notifications, and the help and legal
 * links. settingsOf opens the signed-in profile, then its menu, then Settings. pick answers the
 * system photo picker with a generated PNG. assertSignedOut checks that sign-in started and that
 * no account is stored. Saves are confirmed by reading the account or the preferences back, mostly
 * polled with settle(50).
 */
package io.zalritec.stashapp.ui.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.ui.auth.email_signin.EmailSignInActivity
import io.zalritec.stashapp.ui.auth.signin.SignInActivity
import io.zalritec.stashapp.ui.main.MainActivity
import io.zalritec.stashapp.ui.profile.ProfileScreenTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The settings jobs, each from the profile's menu against the stand-in backend. */
class SettingsJobsTest : ProfileScreenTest() {
    /**
     * The name must be the header's full name, because openMenu looks for the icon after the last
     * node showing it.
     */
    private fun settingsOf(who: String, name: String): MainActivity = profileOf(who, name).also {
        openMenu(name)
        tap("Settings")
    }

    /** Answers the photo picker the screen opened with a picture. */
    private fun Activity.pick() {
        // A 40 by 30 PNG is written to the cache dir at quality 100, so its file URI can be
        // returned as the picked image.
        val file = File(app.cacheDir, "picked.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Walks the started activities until it reaches the photo picker request; first throws if
        // the sequence ends without one.
        val request = generateSequence { shadowOf(this).nextStartedActivityForResult }
            .first { it.intent.action == "android.provider.action.PICK_IMAGES" }
        // Answers that request with RESULT_OK and the file URI as its data, the way the picker
        // returns a choice.
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Settles for 1500 so the upload that follows the result can finish before the caller
        // reads the account.
        settle(1500)
    }

    /** Signed out: sign-in is started and no account is stored. */
    private fun assertSignedOut() {
        // Sign-in must be the next started activity, and the repository must hold no account.
        assertEquals(SignInActivity::class.java.name, nextStarted()!!.component!!.className)
        assertNull(account)
    }

    @Test
    fun changeAvatarAndBackground() {
        val main = settingsOf("tom@example.com", "Tom Reyes")
        val before = account!!
        // Tapping the name opens the photo picker for the avatar.
        tap("Tom Reyes")
        main.pick()
        // Compared with the account captured before, the avatar URL must have changed.
        assertNotEquals(before.imageUrl, account!!.imageUrl)
        tapIcon("@grumbletoad", skip = 1) // the top bar's background
        // Without Pro, the background icon leads to the paywall in place of the picker.
        assertEquals(R.id.paymentFragment, main.navController.currentDestination!!.id)
        main.onBackPressedDispatcher.onBackPressed()
        pro()
        // The purchase check updates the account, and settle(1000) lets the screen pick up Pro
        // before the icon is tapped again.
        settle(1000)
        tapIcon("@grumbletoad", skip = 1) // the top bar's background
        main.pick()
        assertNotEquals(before.backgroundUrl, account!!.backgroundUrl)
    }

    @Test
    fun editAccountInfoButNotAnEmptyNickname() {
        val main = settingsOf("yuki@example.com", "Yuki Tanaka")
        tap("Account")
        enter("Yuki T.", 0)
        enter("yuki.plays-co_op", 1) // '-' too, as the app's nickname check lets through
        tap("Save")
        // Polls until the account read back holds both saved values.
        waitFor("the new name and nickname") { settle(50); account!!.run { fullName == "Yuki T." && login == "yuki.plays-co_op" } }
        enter("", 1)
        tap("Save")
        // An empty nickname is refused with the generic error toast, and the stored login stays as
        // it was.
        waitFor("the refusal") { settle(50); ShadowToast.getTextOfLatestToast() == "Something went wrong" }
        assertEquals("yuki.plays-co_op", account!!.login)
        // The nickname is restored first, so in the loop below only the full name is invalid.
        enter("yuki.plays-co_op", 1)
        for (fullName in listOf("", "   ")) { // an emptied full name, or spaces only
            // Each pass records the toast count and waits for it to grow, because the same text
            // repeats and a text check alone would pass at once.
            val toasts = ShadowToast.shownToastCount()
            enter(fullName, 0)
            tap("Save")
            waitFor("the refusal") { settle(50); ShadowToast.shownToastCount() > toasts }
            assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        }
        // Neither refused name changed the stored full name.
        assertEquals("Yuki T.", account!!.fullName)
        repeat(2) { // to Settings, then to the Profile tab
            main.onBackPressedDispatcher.onBackPressed()
            waitText("Yuki T.")
        }
        main.click("Home")
        waitText("Popular")
    }

    @Test
    fun changeEmailWithAOneTimeCode() {
        settingsOf("ana@example.com", "Ana Ribeiro")
        tap("Account")
        tap("ana@example.com")
        // launchNext starts the activity that the tap requested, here the e-mail sign-in screen.
        val email = launchNext() as EmailSignInActivity
        email.type("ana.new@example.com")
        email.click("Continue")
        waitFor("code screen") { "Enter the code" in email.texts() }
        // The one-time code for the new address is read from the test server.
        email.type(server.otpCode("ana.new@example.com"))
        email.click("Continue")
        waitFor("the new address") { settle(50); account!!.email == "ana.new@example.com" }
        // Changing the e-mail leaves the login unchanged.
        assertEquals("leafcutter", account!!.login)
    }

    @Test
    fun hideMyProfile() {
        settingsOf("mira@example.com", "Mira Okafor")
        tap("Account")
        tap("Hide my profile") // the switch row, by its label
        tap("Save")
        waitFor("the hidden profile") { settle(50); account!!.isClosed }
    }

    @Test
    fun signOut() {
        settingsOf("mira@example.com", "Mira Okafor")
        tap("Account")
        tap("Sign out")
        // The second node reading Sign out is tapped, to confirm.
        tap("Sign out", 1)
        settle(1000)
        assertSignedOut()
    }

    @Test
    fun deleteMyAccountWithAReason() {
        // This id has no @, so main signs in through AccountRepository with the Google auth
        // method.
        val main = settingsOf("google-sub-dante", "Dante Kowalski")
        tap("Account")
        tap("Delete account")
        assertThrows(IllegalStateException::class.java) { main.click("Send") } // no reason chosen
        // The reason list and the dialogs that follow are Views, so tapView is used in place of
        // tap.
        tapView("Missing features")
        tapView("Send")
        // typeView fills the first shown EditText of the topmost window with the confirm word.
        typeView("delete") // any case
        tapView("Delete")
        settle(1000)
        assertSignedOut()
        main("google-sub-dante") // the same Google account signs up afresh
        // Signing in again with the same subject makes a new account, so the login differs from
        // the deleted one.
        assertNotEquals("dante_k", account!!.login)
    }

    @Test
    fun changeThemeGridSizeBadgeAndRatingType() {
        settingsOf("mira@example.com", "Mira Okafor")
        tap("Appearance")
        tap("System")
        tap("Dark")
        // Neither Light nor System is shown after Dark is chosen, which means the sheet closed.
        assertEquals(listOf(false, false), listOf("Light", "System").map { it in shown() }) // the sheet closed
        tap("English (United States)") // the language entry
        val locale = nextStarted()
        // The language entry opens the system's per-app locale settings for this package.
        assertEquals(listOf("android.settings.APP_LOCALE_SETTINGS", "package:${app.packageName}"), listOf(locale?.action, locale?.dataString))
        tap("3")
        toggle(0)
        tap("Advanced")
        // The four preferences read back as dark theme, grid size 3, badge off and advanced
        // rating, compared as one string.
        assertEquals("[dark, 3, false, advanced]",
            runBlocking { listOf(prefs.appTheme.get(), prefs.gridSize.get(), prefs.showCategoryBadge.get(), prefs.ratingType.get()) }.toString())
    }

    @Test
    fun choosePushNotifications() {
        settingsOf("mira@example.com", "Mira Okafor")
        tap("Notifications")
        toggle(0)
        tap("Save")
        // Exactly one value in the saved notification settings map is false.
        waitFor("the saved choice") { settle(50); account!!.notificationSettingsMap.values.count { !it } == 1 }
    }

    @Test
    fun openHelpAndLegalPages() {
        val main = settingsOf("mira@example.com", "Mira Okafor")
        tap("Help")
        // Each entry is tapped in turn, and only the action of the activity it started is kept.
        val help = listOf("Privacy", "About", "What is new", "Discord").map { tap(it); nextStarted()?.action }
        main.onBackPressedDispatcher.onBackPressed(); settle()
        tap("Legal")
        val legal = listOf("Terms of use", "Privacy policy", "Subscription terms").map { tap(it); nextStarted()?.data?.scheme }
        // What is new starts ACTION_SENDTO, and the other three entries start ACTION_VIEW.
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_SENDTO, Intent.ACTION_VIEW), help)
        // All three legal pages open https URIs.
        assertEquals(listOf("https", "https", "https"), legal)
    }
}
