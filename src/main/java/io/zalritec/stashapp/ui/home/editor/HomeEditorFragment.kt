package io.zalritec.stashapp.ui.home.editor

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeEditorFragment : Hilt_HomeEditorFragment() {

    @Composable
    override fun renderFragmentContent() {
        // The fragment's whole content is this Compose screen, and it passes no arguments.
        HomeEditorScreen()
    }

}
