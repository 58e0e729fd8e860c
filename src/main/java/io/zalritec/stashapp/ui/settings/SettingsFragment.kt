package io.zalritec.stashapp.ui.settings

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets Hilt inject dependencies into this fragment.
 */
@AndroidEntryPoint
class SettingsFragment : BaseFragment() {

    @Composable
    override fun RenderFragmentContent() {
        SettingsScreen(null, null)
    }
}
