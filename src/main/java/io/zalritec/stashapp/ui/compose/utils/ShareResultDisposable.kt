/*
 * Unregisters a ShareResultReceiver from its LocalBroadcastManager when the DisposableEffect that
 * returned this object is disposed.
 */
package io.zalritec.stashapp.ui.compose.utils

import androidx.compose.runtime.DisposableEffectResult
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ShareResultDisposable(
    private val broadcastManager: LocalBroadcastManager,
    private val receiver: ShareResultReceiver
) : DisposableEffectResult {
    override fun dispose() {
        broadcastManager.unregisterReceiver(receiver)
    }
}
