package io.zalritec.stashapp.ui.home

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    @Composable
    override fun renderFragmentContent() {
        HomeScreen(null, null)
    }

    companion object {
    }
}
