/*
 * Fragment that hosts the leaderboard by rendering LeaderboardScreen as its Compose content.
 */
package io.zalritec.stashapp.ui.leaderboard

import androidx.compose.runtime.Composable

import io.zalritec.stashapp.ui.compose.ComposeFragment

class ComposeLeaderboardFragment : ComposeFragment() {
    @Composable
    override fun renderFragmentContent() {
        LeaderboardScreen()
    }
}
