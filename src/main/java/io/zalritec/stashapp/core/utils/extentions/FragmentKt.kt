/*
 * Fragment helpers for resolving a colour resource and closing the soft keyboard.
 */
@file:JvmName("FragmentKt")

package io.zalritec.stashapp.core.utils.extentions

import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * requireContext throws while the fragment is not attached.
 */
@ColorInt
fun Fragment.getCompatColor(@ColorRes colorRes: Int): Int =
    ContextCompat.getColor(requireContext(), colorRes)

/**
 * Does nothing while the fragment has no view.
 */
fun Fragment.hideKeyboard() {
    val view = view ?: return
    // Hides the keyboard using the view's window token, with no flags.
    ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}
