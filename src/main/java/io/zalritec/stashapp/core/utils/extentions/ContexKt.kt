/*
 * Context helpers for short toasts and for reading colours from resources or theme attributes.
 */
@file:JvmName("ContexKt")

package io.zalritec.stashapp.core.utils.extentions

import android.content.Context
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

inline fun Context.showToastResource(@StringRes resource: Int) {
    Toast.makeText(this, resource, Toast.LENGTH_SHORT).show()
}

inline fun Context.showToastMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Resolves the colour resource through ContextCompat against this context.
 */
@ColorInt
fun Context.contextColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * The colour the theme gives the attribute, or null when the theme does not set it.
 */
@ColorInt
fun Context.themeColor(@AttrRes attr: Int): Int? {
    val value = TypedValue()
    // resolveRefs true follows references to the final value, whose data is returned as the
    // colour.
    return if (theme.resolveAttribute(attr, value, true)) value.data else null
}
