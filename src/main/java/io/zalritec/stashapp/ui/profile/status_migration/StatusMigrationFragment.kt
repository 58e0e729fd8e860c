package io.zalritec.stashapp.ui.profile.status_migration

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatusMigrationFragment : BaseComposeFragment() {

    @Composable
    override fun renderFragmentContent() {
        // The whole screen is drawn by StatusMigrationContent; this fragment only hosts it.
        StatusMigrationContent()
    }
}
