/*
 * Renders ErrorBannerMessage in the dark theme under Robolectric. It checks that the message text
 * exists and that no node in the tree has a click action, so the message-only banner shows no
 * button.
 */
package io.zalritec.stashapp.ui.compose.components

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.theme.StashTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The message banners of closed or blocked profiles and empty searches: text, and no dead button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorBannerTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun messageBannerShowsItsTextWithoutAButton() {
        rule.setContent {
            StashTheme(darkTheme = true) { ErrorBannerMessage("This profile is closed", R.drawable.img_profile_unavailable) }
        }
        rule.onNodeWithText("This profile is closed").assertExists()
        // Searches the whole tree: any clickable node at all fails the test.
        rule.onNode(hasClickAction()).assertDoesNotExist()
    }
}
