package io.zalritec.stashapp.run

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The README's start command: the app under Robolectric from its launcher activity, against the
 * stand-in backend (started by [LaunchScreen]'s base, AppTest), printing what each screen shows.
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(LaunchScreen::class.java)
        result.failures.forEach { println("FAILED: ${it.trace}") }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
