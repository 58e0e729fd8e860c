/*
 * Reads the back-press dispatcher from the composition; though typed nullable, it never returns
 * null, because a missing owner throws IllegalStateException through error().
 */
@file:JvmName("OnBackPressedDispatcherKt")

package io.zalritec.stashapp.ui.compose.utils

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable

@Composable
fun currentOnBackPressedDispatcher(): OnBackPressedDispatcher? {
    return LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        ?: error("Can't find OnBackPressedDispatcherOwner")
}
