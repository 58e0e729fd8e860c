package io.zalritec.stashapp.ui.settings.appearance

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_AppearanceFragment base class from this annotation.
 */
@AndroidEntryPoint
class AppearanceFragment : Hilt_AppearanceFragment() {

    @Composable
    override fun renderFragmentContent() {
        AppearanceScreen()
    }
}
