/*
 * Bottom sheet dialog base that keeps its sheet fully expanded. onViewCreated finds the sheet view
 * in the dialog, expands it and stores its behavior. While the fragment is resumed, a callback
 * turns any collapsed or half-expanded state back to expanded. Insets from InsetsUtils become
 * left, right and bottom padding on the root view, and the top inset is ignored.
 */
package io.zalritec.stashapp.core.ui.base

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.zalritec.stashapp.core.utils.InsetsUtils

abstract class BaseExpandedBottomSheetDialog<VB : ViewBinding> : BaseBottomSheetDialog<VB>() {

    /**
     * Null before onViewCreated, after onDestroyView, or when the dialog has no sheet view, so
     * each use goes through a null check.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private val bottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(view: View, newState: Int) {
            if (
                newState == BottomSheetBehavior.STATE_COLLAPSED
                || newState == BottomSheetBehavior.STATE_HALF_EXPANDED
            ) {
                BottomSheetBehavior.from(view).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(view: View, slideOffset: Float) {
            // Ignore
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        bottomSheetBehavior = null
    }

    final override fun onPause() {
        super.onPause()
        // Pairs with onResume so the callback is registered only while the fragment is resumed.
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetBehaviorCallback)
    }

    final override fun onResume() {
        super.onResume()
        // onViewCreated has run before resume, so this is non-null unless the sheet view was not
        // found.
        bottomSheetBehavior?.let { bb ->
            val bbc = bottomSheetBehaviorCallback
            bb.addBottomSheetCallback(bbc)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bottomSheetBehavior = dialog
            ?.findViewById<View>(R.id.design_bottom_sheet)
            ?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        // System bars and IME
        InsetsUtils.setInsetsListeners(view, 527) { l, _, r, b ->
            view.updatePadding(left = l, right = r, bottom = b)
        }
    }
}
