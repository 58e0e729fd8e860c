package io.zalritec.stashapp.ui.settings.account

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountSettingsFragment : io.zalritec.stashapp.ui.settings.account.Hilt_AccountSettingsFragment() {
    @Composable
    override fun renderFragmentContent() {
        io.zalritec.stashapp.ui.settings.account.AccountSettingsScreen()
    }
}
