/*
 * Covers the branches behind the start jobs: where splash and main send signed-in users, guests
 * and accounts whose onboarding is incomplete; that sign-in opened from inside the app only closes
 * itself; that onboarding refuses to go on without a goal or a platform; and how the e-mail code
 * screen reopens and ends in a quota error. started() gives the class name of the next started
 * activity, or null when none was started.
 */
package io.zalritec.stashapp.ui.main

import android.content.Intent
import android.net.Uri
import io.zalritec.stashapp.AppTest
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.ui.auth.email_signin.EmailLogicType
import io.zalritec.stashapp.ui.auth.email_signin.EmailSignInActivity
import io.zalritec.stashapp.ui.auth.signin.SignInActivity
import io.zalritec.stashapp.ui.onboarding.v4.OnBoardingV4Activity
import io.zalritec.stashapp.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules, branches and error paths the start jobs rest on. */
class StartRulesTest : AppTest() {
    private fun started() = nextStarted()?.component?.className

    @Test
    fun splashSendsASignedInUserToMainWithoutTheOnboardingFlag() {
        signIn()
        launch(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, started())
    }

    @Test
    fun splashSendsAGuestWhoFinishedOnboardingToMain() {
        guest()
        launch(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, started())
    }

    @Test
    fun mainSendsAnAccountWithOnboardingIncompleteToOnboarding() {
        signIn("new@example.com")
        launch(MainActivity::class.java)
        waitFor("onboarding") { started() == OnBoardingV4Activity::class.java.name }
    }

    @Test
    fun closingSignInOpenedInsideTheAppOnlyFinishesIt() {
        // createIntent with true opens sign-in as in-app; closing it then starts nothing and
        // leaves obCompleted false, unlike closing it from the start.
        val signIn = launch(SignInActivity::class.java, SignInActivity.createIntent(app, true))
        signIn.click("Close")
        assertTrue(signIn.isFinishing)
        assertNull(started())
        assertFalse(runBlocking { appObject<DataStorePrefsManager>().obCompleted.get() })
    }

    @Test
    fun onboardingBackSkipAndPlatformsNeedingAChoice() {
        val ob = launch(OnBoardingV4Activity::class.java)
        ob.click("Create account")
        // Back from the first question returns to the start screen, where "Create account" can be
        // clicked again.
        ob.onBackPressedDispatcher.onBackPressed()
        idle()
        ob.click("Create account")
        ob.click("Continue")
        assertThrows(IllegalStateException::class.java) { ob.click("Continue") } // no goal chosen
        ob.click("Manage my backlog")
        ob.click("Continue")
        waitFor("platforms") { "PC" in ob.texts() }
        assertThrows(IllegalStateException::class.java) { ob.click("Continue") } // no platform chosen
        assertNull(started())
        ob.click("Skip")
        assertEquals(SignInActivity::class.java.name, started())
    }

    @Test
    fun emailCodeStillValidReopensTheCodeScreenAndWrongCodesRunOut() {
        // The e-mail screen is opened directly with the SignIn logic type passed as an extra.
        val email = launch(EmailSignInActivity::class.java, Intent().putExtra("extra_logic_type", EmailLogicType.SignIn))
        email.type("quota@example.com")
        email.click("Continue")
        waitFor("code screen") { "Enter the code" in email.texts() }
        email.onBackPressedDispatcher.onBackPressed()
        waitFor("e-mail screen") { "Enter the code" !in email.texts() }
        // Continue with the same address leads back to the code screen, which the wait tells apart
        // by the e-mail screen's heading being gone.
        email.click("Continue")
        waitFor("code screen again") { email.texts().let { "Enter the code" in it && "Sign in with e-mail" !in it } }
        val wrong = if (server.otpCode("quota@example.com") == "00000") "11111" else "00000"
        email.type(wrong)
        // Four Continue clicks with the same wrong code are expected to use up the attempts and
        // show the quota error.
        repeat(4) { email.click("Continue") }
        waitFor("quota error") { "Too many attempts, try later" in email.texts() }
    }
}
