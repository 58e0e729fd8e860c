/*
 * Hosts EventListScreen as this fragment's Compose content.
 */
package io.zalritec.stashapp.ui.event.list

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventListFragment : Hilt_EventListFragment() {

    @Composable
    override fun renderFragmentContent() {
        EventListScreen()
    }
}
