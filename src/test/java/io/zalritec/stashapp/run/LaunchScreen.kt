package io.zalritec.stashapp.run

import android.app.Activity
import io.zalritec.stashapp.AppTest
import org.junit.Test

/**
 * Launches the app's launcher activity and walks the start chain as a user would (onboarding
 * questions, e-mail sign-in with the code the stand-in sent, the main tabs), printing the text each
 * screen shows (views and Compose). Run by [RunApp]; surefire skips it (its name is not *Test).
 */
class LaunchScreen : AppTest() {
    private fun show(screen: Activity, step: String) {
        println("== ${screen.javaClass.simpleName}: $step${if (screen.isFinishing) " (finished)" else ""}")
        screen.texts().forEach { println("text: $it") }
    }

    @Test
    fun launch() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        show(launch(Class.forName(launcher.component!!.className) as Class<Activity>, launcher), "launch")
        val onboarding = launchNext()
        show(onboarding, "start")
        onboarding.click("Create account")
        show(onboarding, "question 1")
        onboarding.click("Continue")
        show(onboarding, "question 2")
        onboarding.click("Track the games I play")
        onboarding.click("Continue")
        waitFor("platforms") { "PC" in onboarding.texts() }
        show(onboarding, "question 3")
        onboarding.click("PC")
        onboarding.click("Continue")
        val signIn = launchNext()
        show(signIn, "sign in")
        signIn.click("Sign in with e-mail")
        val email = launchNext()
        email.type("mira@example.com")
        show(email, "e-mail")
        email.click("Continue")
        waitFor("code screen") { email.texts().let { "Enter the code" in it && "Sign in with e-mail" !in it } }
        email.type(server.otpCode("mira@example.com"))
        show(email, "one-time code")
        email.click("Continue")
        val main = launchNext()
        idle(2000)
        show(main, "Home")
        for (tab in listOf("Search", "Feed", "Profile")) {
            main.click(tab)
            idle(2000)
            show(main, tab)
        }
    }
}
