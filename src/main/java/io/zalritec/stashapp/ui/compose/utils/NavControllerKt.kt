/*
 * Looks up a NavController, either from the current view or from a ComposeBottomSheetDialog, and
 * exposes it as State.
 */
package io.zalritec.stashapp.ui.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import io.zalritec.stashapp.ui.compose.ComposeBottomSheetDialog

@Composable
fun rememberViewNavController(): State<NavController> {
    val view = LocalView.current
    // This remember has no keys, so the lookup runs on first composition only and is not redone if
    // the view changes later.
    val data = remember {
        Navigation.findNavController(view)
    }
    return rememberUpdatedState(newValue = data)
}

@Composable
fun rememberFragmentNavController(
    fragment: ComposeBottomSheetDialog
): State<NavController> {
    val data = remember {
        fragment.findNavController()
    }
    return rememberUpdatedState(newValue = data)
}
