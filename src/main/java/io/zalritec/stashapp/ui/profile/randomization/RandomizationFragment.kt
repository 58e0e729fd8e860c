/*
 * Hosts the randomization screen in a Hilt-injected fragment whose Compose content is only
 * RandomizationScreen.
 */
package io.zalritec.stashapp.ui.profile.randomization

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RandomizationFragment : Hilt_RandomizationFragment() {

    @Composable
    override fun renderFragmentContent() {
        RandomizationScreen()
    }
}
