/*
 * Checks the rules behind the startup rate-us prompt using a real DataStorePrefsManager under
 * Robolectric. RegisterNewSessionInteractor counts calendar days.
 * IsNeedToShowStartupRateUsInteractor reads that day count, the activity counters and the rating
 * flag. RegisterRateUsAttemptInteractor records a prompt. Each test writes the stored values it
 * needs before calling the interactors, so every verdict follows from what is in the preferences.
 */
package io.zalritec.stashapp.domain.interactors.rate_us

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.domain.interactors.session.RegisterNewSessionInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** The counting the startup rate-us prompt rests on: active days, new activity since the last prompt, one a day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionAndRateUsRulesTest {
    /**
     * Built on the application context Robolectric provides; every interactor in the tests reads
     * and writes through this one instance.
     */
    private val prefs = DataStorePrefsManager(ApplicationProvider.getApplicationContext())
    private val show = IsNeedToShowStartupRateUsInteractor(prefs)
    /**
     * ISO date (yyyy-MM-dd) of the day before today; storing it as the last session or prompt date
     * makes today count as a new day.
     */
    private val yesterday = LocalDate.now().minusDays(1).toString()

    @Test
    fun aCalendarDayCountsOnceHoweverManySessions() = runBlocking {
        val register = RegisterNewSessionInteractor(prefs)
        // Two sessions on the same day leave the count at 1.
        register()
        register()
        assertEquals(1, prefs.activeSessionDaysAmount.get())
        // Backdating the last session puts the next registration on a new day, so the count goes
        // from 1 to 2.
        prefs.lastSessionDate.set(yesterday)
        register()
        assertEquals(2, prefs.activeSessionDaysAmount.get())
    }

    @Test
    fun promptNeedsAnEligibleDayAndNewActivityAndNoRating() = runBlocking {
        // Day 3 with all activity counters at zero: the day is eligible, but nothing was done, so
        // no prompt.
        prefs.activeSessionDaysAmount.set(3)
        assertFalse("nothing done since the last prompt", show())
        prefs.createdCollectionsCount.set(1)
        assertTrue("a collection created on day 3", show())
        prefs.activeSessionDaysAmount.set(4)
        // Day 4 fails even with the collection, while day 25 passes with 10 status changes, so 3
        // and 25 are prompt days and 4 is not.
        assertFalse("day 4 is not a prompt day", show())
        prefs.activeSessionDaysAmount.set(25)
        prefs.createdCollectionsCount.set(0)
        prefs.gameStatusChangesCount.set(10)
        assertTrue("ten status changes on day 25", show())
        // The rating flag blocks the prompt even when the day and activity rules pass.
        prefs.wasAppRatingSet.set(true)
        assertFalse("already rated", show())
    }

    @Test
    fun anAttemptHidesThePromptForTheDayAndRestartsTheActivityCount() = runBlocking {
        prefs.activeSessionDaysAmount.set(7)
        prefs.createdCollectionsCount.set(2)
        prefs.gameStatusChangesCount.set(14)
        assertTrue(show())
        // The assertions below show the attempt stamps today and takes the counts of the moment
        // (14 status changes) as the new baseline.
        RegisterRateUsAttemptInteractor(prefs)()
        assertFalse("shown today already", show())
        // Moving the prompt date back a day lifts the once-a-day block, leaving only the activity
        // rule.
        prefs.lastRateUsDate.set(yesterday)
        assertFalse("the same counts as at the last prompt", show())
        // 23 is 14 + 9 changes since the attempt and fails; 24 is 14 + 10 and passes.
        prefs.gameStatusChangesCount.set(23)
        assertFalse("nine status changes are not enough", show())
        prefs.gameStatusChangesCount.set(24)
        assertTrue(show())
    }
}
