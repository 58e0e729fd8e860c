@file:JvmName("FloatKt")

package io.zalritec.stashapp.core.utils.extentions

import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Rounds half up to the given number of decimals, e.g. 8.46f.roundTo(1) gives 8.5f.
 */
fun Float.roundTo(decimals: Int): Float {
    val factor = 10f.pow(decimals)
    return (this * factor).roundToInt() / factor
}

fun Float.roundToOneDecimal(): Float = roundTo(1)

/**
 * Scores are shown with one decimal.
 */
fun roundScore(score: Float): Float = score.roundToOneDecimal()
