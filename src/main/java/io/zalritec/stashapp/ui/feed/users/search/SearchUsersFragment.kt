package io.zalritec.stashapp.ui.feed.users.search

import androidx.compose.runtime.Composable
import io.zalritec.stashapp.ui.compose.ComposeFragment

class SearchUsersFragment : ComposeFragment() {

    /**
     * Only hosts the Compose screen; the fragment keeps no state.
     */
    @Composable
    override fun renderFragmentContent() {
        SearchUsersScreen()
    }
}
