/*
 * Checks the fan-out of the AnalyticsManager that a fresh AppGraph builds: the same calls reach
 * each of three loggers. The logging one writes one line per call under its tag, and ShadowLog
 * captures those lines. The expected lines pin the formats. Screen views get a __screen_view
 * suffix, null parameters are dropped, and saving an account produces a user id line followed by a
 * user properties line.
 */
package io.zalritec.stashapp.data.analytics

import io.zalritec.stashapp.AppGraph
import io.zalritec.stashapp.data.local.db.model.AccountEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Events sent through the graph's AnalyticsManager reach Amplitude, Firebase and the log. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @Test
    fun eventsReachEveryLoggerWithoutNullParams() {
        val analytics = AppGraph().analytics
        // The list order is checked too, so adding or reordering loggers changes this expectation.
        assertEquals(listOf("AmplitudeAnalytics", "FirebaseAnalytics", "LoggingAnalytics"), analytics.analytics.map { it.javaClass.simpleName })
        analytics.logScreenView("importation")
        // game_id is null and must be absent from the logged map.
        analytics.logEvent("importation_finished", mapOf("error_message" to "STEAM_ID_NOT_VISIBLE", "game_id" to null))
        analytics.logAddToStatus(1001, "Deepwell", io.zalritec.stashapp.domain.model.review.GameStatus.BEATEN)
        analytics.setUserProperties(mapOf("user_id" to 7L, "user_is_paid" to true))
        assertEquals(listOf("importation__screen_view null", "importation_finished {error_message=STEAM_ID_NOT_VISIBLE}",
            "add_to_status_list {game_id=1001, game_name=Deepwell, game_status=BEATEN}", "user properties {user_id=7, user_is_paid=true}"),
            ShadowLog.getLogsForTag("LoggingAnalytics").map { it.msg })
    }

    @Test
    fun savingTheAccountIdentifiesTheUserById() = runBlocking {
        // Saving the account alone must trigger both the identify call and the properties call.
        AppGraph().accountRepository.persistAccount(AccountEntity(7, "deepwell", null, null, null, null, null, null, null, false, false, true,
            null, emptyList(), AccountEntity.FollowStatistic(0, 0), AccountEntity.GameStatusesStatistic(0, 0, 0, 0, 0), AccountEntity.LevelStatistic(0, 1, 0)))
        // Only the text before the parameter map is compared, so the properties written for the
        // account can change without breaking this test.
        assertEquals(listOf("user id 7", "user properties"), ShadowLog.getLogsForTag("LoggingAnalytics").map { it.msg.substringBefore(" {") })
    }
}
