/*
 * This Hilt-injected fragment's Compose content is just the bundle list screen, drawn from
 * renderFragmentContent.
 */
package io.zalritec.stashapp.ui.stores.humble.list

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HumbleListFragment : Hilt_HumbleListFragment() {

    @Composable
    override fun renderFragmentContent() {
        HumbleListScreen()
    }
}
