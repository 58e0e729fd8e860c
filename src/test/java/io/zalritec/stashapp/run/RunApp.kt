package io.zalritec.stashapp.run

import org.junit.runner.JUnitCore
import stub.backend.BackendServer
import kotlin.system.exitProcess

/**
 * The README's start command: the stand-in backend, then the app under Robolectric from its
 * launcher activity, printing what each screen shows.
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = BackendServer().start()
        val result = try {
            JUnitCore.runClasses(LaunchScreen::class.java)
        } finally {
            server.stop()
        }
        result.failures.forEach { println("FAILED: ${it.trace}") }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
