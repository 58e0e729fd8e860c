package io.zalritec.stashapp.utils.extension

import android.content.res.Resources
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The sheet first shows at the full height of the screen less topOffset.
 */
fun BottomSheetBehavior<*>.setupPeekHeight(topOffset: Int) {
    peekHeight = Resources.getSystem().displayMetrics.heightPixels - topOffset
}

/**
 * Keeps the peeking sheet below the status bar, whose height is topInset.
 */
fun BottomSheetBehavior<*>.setPeekHeightCompat(topInset: Int) = setupPeekHeight(topInset)
