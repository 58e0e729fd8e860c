package io.zalritec.stashapp.ui.custom_collection

import io.zalritec.stashapp.ui.home.ScreenTest
import org.junit.Before
import stub.backend.BackendServer

/** ScreenTest for jobs that change what the server holds: each test starts from the seed data. */
abstract class JobTest : ScreenTest() {
    @Before fun freshBackend() {
        server.stop()
        server = BackendServer().start()
    }

    /** Waits until the texts on screen satisfy [done]. */
    fun await(what: String, done: (List<String>) -> Boolean) =
        runCatching { waitFor(what) { settle(50); done(shown()) } }.getOrElse { throw AssertionError("$what: not in ${shown()}") }
}
