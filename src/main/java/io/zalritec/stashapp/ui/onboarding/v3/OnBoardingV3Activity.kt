/*
 * Hosts the onboarding screen in an activity whose Compose content closes the activity once the
 * flow finishes.
 */
package io.zalritec.stashapp.ui.onboarding.v3

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingV3Activity : Hilt_OnBoardingV3Activity() {

    @Composable
    override fun Content() {
        OnBoardingScreen(
            onFinish = { finish() }
        )
    }

    companion object
}
