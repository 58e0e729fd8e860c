@file:JvmName("LerpKt")

package io.zalritec.stashapp.utils

import androidx.compose.ui.unit.Dp

/**
 * The value fraction of the way from start to stop: 0 gives start and 1 gives stop.
 */
fun lerp(start: Dp, stop: Dp, fraction: Float): Dp = start + (stop - start) * fraction

fun lerpF(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
