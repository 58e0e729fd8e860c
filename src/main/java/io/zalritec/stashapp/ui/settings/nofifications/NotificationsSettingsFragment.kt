package io.zalritec.stashapp.ui.settings.nofifications

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsSettingsFragment : Hilt_NotificationsSettingsFragment() {

    @Composable
    override fun renderFragmentContent() {
        // This fragment passes null for both NotificationsScreen arguments.
        NotificationsScreen(null, null)
    }
}
