/*
 * Watches a bottom sheet's state and throws a NullPointerException as soon as the sheet reaches
 * the hidden state; slide progress is ignored.
 */
package io.zalritec.stashapp.ui.base.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetCloseListener : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (BottomSheetBehavior.STATE_HIDDEN == newState) {
            throw NullPointerException()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
