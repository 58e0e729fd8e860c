/*
 * Shows a subclass's Compose content as a Material bottom sheet: onCreateDialog opens the sheet
 * fully expanded, and onCreateView returns a ComposeView that renders renderSheetContent inside
 * StashTheme. Both hooks are final, so subclasses supply only the content.
 */
package io.zalritec.stashapp.ui.compose

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.zalritec.stashapp.ui.compose.theme.StashTheme

abstract class ComposeBottomSheetDialog : BottomSheetDialogFragment() {

    @Composable
    abstract fun renderSheetContent()

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        (bottomSheetDialog as BottomSheetDialog).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Skipping the collapsed state means dragging down from expanded hides the sheet
            // instead of stopping at the peek height.
            behavior.skipCollapsed = true
        }

        return bottomSheetDialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent { StashTheme { renderSheetContent() } }
        }
    }
}
