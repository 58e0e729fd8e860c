/*
 * Hilt-injected fragment whose Compose content is only HelpScreen.
 */
package io.zalritec.stashapp.ui.settings.help

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpFragment: Hilt_HelpFragment() {
    @Composable
    override fun renderFragmentContent() {
        HelpScreen()
    }
}
