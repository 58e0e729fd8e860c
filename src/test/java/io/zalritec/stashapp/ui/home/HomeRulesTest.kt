package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.auth.AuthClient
import io.zalritec.stashapp.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetAddress
import java.net.Socket

/** The rules and error paths the home and search jobs rest on. */
class HomeRulesTest : ScreenTest() {
    private fun start(): MainActivity {
        guest()
        runBlocking { prefs.lootDeckPromoShown.set(true) }
        return launch(MainActivity::class.java)
    }

    @Test
    fun aGuestGetsNoProBannerAndNoRecommendations() {
        val main = start()
        waitText("Popular")
        val blocks = (0..11).flatMap { showItem(it); shown() }
        assertTrue("Add games to your collection to get recommendations" in blocks)
        assertFalse("Pro" in blocks)
    }

    @Test
    fun withoutTheBackendHomeAndSearchOfferARetryThatRecovers() {
        // The device registered while the backend ran, as on any earlier start. Without a device
        // token each call waits in AuthInterceptor for a registration, whose own call can find
        // every request slot held by those waiting calls.
        runBlocking { appObject<AuthClient>().getAccessToken(false) }
        server.stop()
        val port = Integer.getInteger("backend.port", 18080)
        waitFor("the backend's port to close") { runCatching { Socket(InetAddress.getLoopbackAddress(), port).close() }.isFailure }
        val main = start()
        waitText("Retry")
        main.click("Search")
        enter("ember")
        waitFor("the search's retry") { settle(50); shown().containsAll(listOf("ember", "Retry")) }
        server.start()
        tap("Retry")
        waitText("Ember Hollow Remastered")
        main.click("Home")
        tap("Retry")
        waitText("Ember Hollow II: Ashen Crown")
    }
}
