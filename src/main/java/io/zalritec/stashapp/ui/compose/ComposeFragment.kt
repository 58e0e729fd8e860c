/*
 * Gives a fragment a Compose view: the final onCreateView builds a ComposeView on the fragment's
 * context and renders renderFragmentContent inside StashTheme.
 */
package io.zalritec.stashapp.ui.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import io.zalritec.stashapp.ui.compose.theme.StashTheme

abstract class ComposeFragment : Fragment() {

    @Composable
    abstract fun renderFragmentContent()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().run {
        ComposeView(context = this).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not on
            // detach, so it survives back-stack detach and reattach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { StashTheme { renderFragmentContent() } }
        }
    }
}
