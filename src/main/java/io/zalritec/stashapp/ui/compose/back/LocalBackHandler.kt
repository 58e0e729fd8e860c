@file:JvmName("BackHandlerKt")

package io.zalritec.stashapp.ui.compose.back

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local with no default, so reading it without a provider throws IllegalStateException.
 */
val LocalBackHandler = staticCompositionLocalOf<BackHandler> { throw IllegalStateException() }
