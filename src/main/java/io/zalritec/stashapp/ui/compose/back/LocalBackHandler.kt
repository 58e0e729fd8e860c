/*
 * Shares the OnBackPressedDispatcher through composition; reading it with no provider above throws
 * IllegalStateException.
 */
@file:JvmName("BackHandlerKt")

package io.zalritec.stashapp.ui.compose.back

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.staticCompositionLocalOf

val LocalBackHandler = staticCompositionLocalOf<OnBackPressedDispatcher> { throw IllegalStateException() }
