@file:JvmName("IntKt")

package io.zalritec.stashapp.core.utils.extentions

import android.content.res.Resources
import android.view.View
import kotlin.math.roundToInt

/**
 * Density-independent pixels to pixels at the screen's density.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

val Int.dp: Int
    get() = dpToPx()

fun View.dpToPx(dp: Int): Int = dp.dpToPx()
