/*
 * Attaches a window-insets listener, built from an insets type and a four-side callback, to a
 * view.
 */
package io.zalritec.stashapp.core.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import unnamed.WindowInsetsListener

object InsetsUtils {

    fun setInsetsListeners(
        view: View,
        @WindowInsetsCompat.Type.InsetsType type: Int,
        block: (left: Int, right: Int, top: Int, bottom: Int) ->
        Unit
    ) {
        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsListener(type, block))
        // Requests a new insets pass so the listener runs now, not at the next change.
        view.requestApplyInsets()
    }
}
