/*
 * Runs the events jobs as a guest from MainActivity. They cover the recent and upcoming lists, an
 * event's games sorted by name and then by release date, sharing an event, and opening its live
 * stream from the cover. Each wait allows 30 seconds for the screens to fill. Lists are compared
 * only after filtering the screen's texts through EVENTS or GAMES, so any other text on screen
 * doesn't matter.
 */
package io.zalritec.stashapp.ui.event

import android.app.Activity
import android.content.Intent
import io.zalritec.stashapp.AppTest
import io.zalritec.stashapp.R
import io.zalritec.stashapp.data.repository.EventRepository
import io.zalritec.stashapp.ui.event.detail.EventDetailFragment
import io.zalritec.stashapp.ui.main.MainActivity
import org.junit.Assert.assertEquals
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.annotation.Config

/** The events jobs, each from the app's start against the stand-in backend (a tall screen shows whole lists). */
@Config(qualifiers = "w360dp-h1800dp")
class EventJobsTest : AppTest() {
    @Test
    fun browseEventsByRecentAndUpcoming() {
        guest()
        val main = launch(MainActivity::class.java)
        main.navigateTo(R.id.action_topPlayingFragment_to_eventListFragment)
        waitFor("recent events", 30_000) { "Indie Spotlight" in main.texts() }
        // Recent shows the two past events in this order. The third event appears only under
        // Upcoming.
        assertEquals(listOf("Indie Spotlight", "Summer Showcase"), main.texts().filter { it in EVENTS })
        main.click("Upcoming")
        waitFor("upcoming events", 30_000) { main.texts().filter { it in EVENTS } == listOf("Autumn Direct") }
    }

    @Test
    fun openAnEventSortItsGamesAndShareIt() {
        guest()
        val main = launch(MainActivity::class.java)
        main.navigateTo(R.id.action_topPlayingFragment_to_eventListFragment)
        waitFor("recent events", 30_000) { "Indie Spotlight" in main.texts() }
        main.click("Indie Spotlight")
        waitFor("games by name", 30_000) { main.games() == listOf("Harbor Lights", "Lantern & Loom", "Marrow Keep", "Marrow Keep: Bone Tides", "Paper Lighthouse", "Tidewater Town") }
        // The icon right after the "6 games" header opens the sort options.
        clickIconAfter(main, "6 games")
        main.click("Release date")
        main.click("Apply")
        // Sorting by release date reorders the same six games, so only the order differs from the
        // name sort.
        waitFor("games by release date", 30_000) { main.games() == listOf("Marrow Keep: Bone Tides", "Harbor Lights", "Tidewater Town", "Lantern & Loom", "Marrow Keep", "Paper Lighthouse") }
        clickIconAfter(main, "Indie Spotlight")
        // The share tap starts a chooser, and the shared text sits in the intent wrapped in
        // EXTRA_INTENT.
        val share = awaitStarted().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://links.example/events/indie-spotlight", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun anEventsCoverOpensItsLiveStream() {
        guest()
        val main = launch(MainActivity::class.java)
        // The event is loaded from the repository by its slug and passed in as arguments, so the
        // test goes straight to the detail screen without the list.
        val event = runBlocking { appObject<EventRepository>().loadEventBySlug("summer-showcase") }
        main.navigateTo(R.id.action_topPlayingFragment_to_eventDetailFragment, EventDetailFragment.createArguments(event))
        waitFor("the event", 30_000) { "New trailers and release dates." in main.texts() }
        main.click("Summer Showcase")
        val open = awaitStarted()
        assertEquals(Intent.ACTION_VIEW to "https://video.example.com/live/summer-showcase", open.action to open.dataString)
    }

    /**
     * Keeps the known game titles in screen order and drops every other text.
     */
    private fun Activity.games() = texts().filter { it in GAMES }

    private companion object {
        val EVENTS = setOf("Summer Showcase", "Indie Spotlight", "Autumn Direct")
        val GAMES = setOf("Harbor Lights", "Lantern & Loom", "Marrow Keep", "Marrow Keep: Bone Tides", "Paper Lighthouse", "Tidewater Town")
    }
}
