/*
 * Activity whose rendered content is the onboarding navigation host, with Hilt injection enabled.
 */
package io.zalritec.stashapp.ui.onboarding.v4

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingV4Activity : Hilt_OnBoardingV4Activity() {
    @Composable
    override fun renderContent() {
        AppNavigation()
    }

    companion object
}
