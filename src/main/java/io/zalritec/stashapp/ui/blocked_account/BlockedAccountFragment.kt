package io.zalritec.stashapp.ui.blocked_account

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

/**
 * Extends Hilt_BlockedAccountFragment so Hilt can inject this fragment's dependencies.
 */
@AndroidEntryPoint
class BlockedAccountFragment : Hilt_BlockedAccountFragment() {

    @Composable
    override fun RenderFragmentContent() {
        BlockedAccountScreen()
    }
}
