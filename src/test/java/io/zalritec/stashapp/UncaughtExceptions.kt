package io.zalritec.stashapp

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Registered with surefire: the test JVM gets a default uncaught-exception handler before any test.
 * Without one, the Crashlytics handler each test's App installs ends the whole JVM with
 * System.exit(1) after an uncaught exception on any thread, and every later test is lost; with it,
 * the exception is printed as the JVM's own default does, and the test's assertions decide.
 */
class UncaughtExceptions : RunListener() {
    override fun testRunStarted(description: Description?) =
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.print("Exception in thread \"${thread.name}\" ")
            e.printStackTrace()
        }
}
