/*
 * Hosts the rate-us screen inside an injected dialog sheet, giving RateUsScreen a navigation
 * controller remembered for this fragment.
 */
package io.zalritec.stashapp.ui.rate_us

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.ui.compose.utils.rememberFragmentNavController

@AndroidEntryPoint
class RateUsDialog : Hilt_RateUsDialog() {

    @Composable
    override fun renderSheetContent() {
        RateUsScreen(
            state = rememberFragmentNavController(this)
        )
    }
}
