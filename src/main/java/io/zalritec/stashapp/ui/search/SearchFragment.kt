package io.zalritec.stashapp.ui.search

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_SearchFragment base class from this annotation.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    @Composable
    override fun renderFragmentContent() {
        SearchScreen()
    }

    companion object
}
