/*
 * Tests for the account and notification settings pages, built on ProfileScreenTest's helpers.
 * Each test opens a profile, walks its menu into Settings and then a subpage, and acts there. It
 * then checks what is shown, the latest toast, the stored account's login or the next started
 * activity.
 */
package io.zalritec.stashapp.ui.settings

import android.app.NotificationManager
import android.provider.Settings
import io.zalritec.stashapp.data.local.db.PersistenceDatabase
import io.zalritec.stashapp.ui.profile.ProfileScreenTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules the settings jobs rest on: what a nickname may hold, a taken one, the deletion word, push off in the system. */
class SettingsRulesTest : ProfileScreenTest() {
    /**
     * Opens the profile for the given user and name, then taps through Settings to Account. `also`
     * hands back profileOf's own result unchanged.
     */
    private fun accountSettingsOf(who: String, name: String) = profileOf(who, name).also {
        openMenu(name)
        tap("Settings")
        tap("Account")
    }

    @Test
    fun aNicknameTakesLettersDigitsAndUnderscoreDotHyphenOnly() {
        accountSettingsOf("mira@example.com", "Mira Okafor")
        runBlocking { graphObject(PersistenceDatabase::class.java).platformDao.deleteAll() } // no platform list on the device
        settle()
        // Save is checked as hidden before any edit, so the later check shows the edit did not
        // reveal it.
        assertFalse("Save" in shown())
        // A space is outside the allowed characters, so Save must stay hidden. "mira_plays" must
        // still appear exactly once among the shown texts.
        enter("mira plays", 1)
        assertFalse("Save" in shown())
        assertEquals(1, shown().count { it == "mira_plays" })
    }

    @Test
    fun aTakenNicknameIsRefusedWithItsOwnMessage() {
        accountSettingsOf("yuki@example.com", "Yuki Tanaka")
        enter("dante_k", 1)
        tap("Save")
        // Polls, settling 50 ms between checks, until the latest toast reads the refusal message.
        waitFor("the message") { settle(50); ShadowToast.getTextOfLatestToast() == "This login is already taken" }
        // The stored login is still the one held before the refused save.
        assertEquals("quietfox", account!!.login)
    }

    @Test
    fun deletingNeedsTheConfirmationWord() {
        accountSettingsOf("ana@example.com", "Ana Ribeiro")
        tap("Delete account")
        tapView("Other")
        tapView("Send")
        // "Remove" is typed instead of the confirmation word, so tapping Delete must leave the
        // account in place. After 500 ms the login is still the old one.
        typeView("Remove")
        tapView("Delete")
        settle(500)
        assertEquals("leafcutter", account!!.login)
    }

    @Test
    fun pushOffInTheSystemOpensItsSettings() {
        // Robolectric's NotificationManager shadow reports notifications as switched off for the
        // app before the page opens.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        profileOf("tom@example.com", "Tom Reyes")
        openMenu("Tom Reyes")
        tap("Settings")
        tap("Notifications")
        tap("Push notifications")
        // With notifications off, the push toggle starts the system's per-app notification
        // settings rather than changing a value. nextStarted must return an intent.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted()!!.action)
    }
}
