/*
 * Hosts a media3 PlayerView for the given ExoPlayer inside Compose and forwards the host's pause
 * and resume events to it. A lifecycle observer writes each event into state. That state change
 * recomposes the composable, and AndroidView's update block then calls onPause or onResume on the
 * view.
 */
package io.zalritec.stashapp.ui.compose.components

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

@Composable
fun VideoPlayer(
    player: ExoPlayer,
    modifier: Modifier,
    @OptIn(UnstableApi::class) resizeMode: Int
) {
    // Starting at ON_CREATE means the first update call does nothing.
    var lifecycle by remember {
        mutableStateOf(Lifecycle.Event.ON_CREATE)
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // The effect is keyed on the owner, so a new owner re-registers the observer. onDispose
    // removes it.
    DisposableEffect(lifecycleOwner) {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            lifecycle = event
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
        }
    }

    AndroidView(
        factory = {
            PlayerView(it).apply {
                this.player = player
                this.resizeMode = resizeMode
            }
        },
        modifier = modifier,
        update = {
            when (lifecycle) {
                Lifecycle.Event.ON_PAUSE -> it.onPause()
                Lifecycle.Event.ON_RESUME -> it.onResume()
                else -> Unit
            }
        }
    )
}
