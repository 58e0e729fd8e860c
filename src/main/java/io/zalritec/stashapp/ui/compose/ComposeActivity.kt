/*
 * Hosts a Compose screen in an AppCompat activity: onCreate lets the window draw edge to edge,
 * then renders the subclass's renderContent inside StashTheme, and subclasses cannot override
 * onNewIntent.
 */
package io.zalritec.stashapp.ui.compose

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat
import io.zalritec.stashapp.ui.compose.theme.StashTheme

abstract class ComposeActivity : AppCompatActivity() {

    @Composable
    abstract fun renderContent()

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With fitting turned off, content draws behind the status and navigation bars, so
        // composables must apply insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent { StashTheme { renderContent() } }
    }
}
