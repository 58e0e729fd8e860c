/*
 * Re-checks permission status each time the hosting lifecycle emits a chosen event, ON_RESUME by
 * default. One observer is remembered per state and stays registered on the current lifecycle for
 * as long as this effect remains composed.
 */
package io.zalritec.stashapp.ui.compose.states

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun PermissionLifecycleCheckerEffect(
    state: MutablePermissionState,
    event: Lifecycle.Event = Lifecycle.Event.ON_RESUME
) {
    // Remembered per state so the effect below gets a stable observer and is not re-registered on
    // every recomposition.
    val observer = remember(state) {
        LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == event) {
                state.refreshPermissionStatus()
            }
        }
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, observer) {
        // Add the observer to the lifecycle
        lifecycle.addObserver(observer)

        // Re-run whenever the lifecycle or the observer changes
        onDispose {
            // Removing on dispose keeps an old lifecycle from calling into this state after a swap
            // or after leaving composition.
            lifecycle.removeObserver(observer)
        }
    }
}
