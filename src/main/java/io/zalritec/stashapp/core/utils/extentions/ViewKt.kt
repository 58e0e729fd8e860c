/*
 * Gives View and Fragment shortcuts for finding child views by id and for resolving color and
 * string resources through the view's context.
 */
@file:JvmName("ViewKt")

package io.zalritec.stashapp.core.utils.extentions

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Throws if no view with this id exists under this view; use get for a lookup that can return
 * null.
 */
inline fun <reified T : View> View.find(id: Int): T {
    return this.findViewById<T>(id)!!
}

inline fun <reified T : View> Fragment.find(id: Int): T {
    return requireView().findViewById<T>(id)!!
}

operator fun <T : View> View.get(id: Int): T? {
    return findViewById(id)
}

@ColorInt
infix fun View.colorRes(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

@ColorInt
fun View.resolveColor(@ColorRes res: Int): Int = this colorRes res

fun View.getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
    context.getString(resId, *formatArgs)
