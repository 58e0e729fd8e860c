/*
 * Fragment base that pads its root view by the window insets InsetsUtils reports, with the inset
 * mask chosen by isEdgeToEdge. After attaching the listener, it sends the window's current insets
 * to the view at once. The listener is removed when the view is destroyed.
 */
package io.zalritec.stashapp.core.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.InsetsUtils

abstract class BaseFragment(
    @LayoutRes contentLayoutId: Int = R.layout.layout_base_with_fragment_container
) : Fragment(contentLayoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // System bars and IME, or system bars only
        InsetsUtils.setInsetsListeners(view, if (isEdgeToEdge()) 527 else 519) { l, t, r, b ->
            applyPadding(l, t, r, b)
        }
        // rootWindowInsets is null while the decor view is detached; then no immediate dispatch
        // happens and padding waits for the next insets pass.
        requireActivity().window.decorView.rootWindowInsets?.let {
            val windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(it, view)
            ViewCompat.dispatchApplyWindowInsets(view, windowInsetsCompat)
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        view?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
    }

    open fun isEdgeToEdge(): Boolean = true

    /**
     * By default sets all four paddings on the root view and does nothing once the view is null.
     */
    open fun applyPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) = view?.setPadding(left, top, right, bottom) ?: Unit
}
