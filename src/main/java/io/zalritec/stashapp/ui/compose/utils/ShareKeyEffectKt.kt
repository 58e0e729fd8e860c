package io.zalritec.stashapp.ui.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun launchOnKeys(
    vararg keys: Any?,
    action: () -> Unit
) {
    // Runs action during composition, first time and whenever any key changes.
    remember(keys = keys) {
        action()
        action
    }
}

/**
 * The same effect under the name its callers use for the share key.
 */
@Composable
fun ShareKeyEffect(
    vararg keys: Any?,
    action: () -> Unit
) = launchOnKeys(keys = keys, action = action)
