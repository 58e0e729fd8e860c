/*
 * Hosts the not-play dialog as a Hilt entry point and renders its Compose content, passing the
 * navigation controller holder so confirming can pop the back stack.
 */
package io.zalritec.stashapp.ui.main.not_play

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.ui.compose.utils.navController

@AndroidEntryPoint
class NotPlayDialog : Hilt_NotPlayDialog() {

    @Composable
    override fun Content() {
        NotPlayDialogContent(
            navController = navController()
        )
    }

}
