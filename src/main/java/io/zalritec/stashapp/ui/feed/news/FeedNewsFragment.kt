/*
 * Hosts the news feed in a Hilt entry-point fragment whose Compose content is FeedNewsScreen.
 */
package io.zalritec.stashapp.ui.feed.news

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedNewsFragment : Hilt_FeedNewsFragment() {

    @Composable
    override fun renderFragmentContent() {
        FeedNewsScreen()
    }

    companion object
}
