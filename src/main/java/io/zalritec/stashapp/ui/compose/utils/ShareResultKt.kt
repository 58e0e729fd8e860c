package io.zalritec.stashapp.ui.compose.utils

import android.content.IntentFilter
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.localbroadcastmanager.content.LocalBroadcastManager

@Composable
fun ShareResult(
    action: String,
    onResult: (pkgName: String?, extra: Bundle?) -> Unit
) {
    val context = LocalContext.current
    val observer = remember<DisposableEffectScope.() -> DisposableEffectResult>(context, action, onResult) {
        {
            // Registered for the given action only, on the app-local broadcast manager.
            val broadcastManager = LocalBroadcastManager.getInstance(context)
            val receiver = ShareResultReceiver(onResult)
            broadcastManager.registerReceiver(receiver, IntentFilter(action))
            ShareResultDisposable(broadcastManager, receiver)
        }
    }

    // Keyed on context, action and callback, so the receiver is re-registered when any of them
    // changes, and is unregistered when this leaves composition.
    DisposableEffect(context, action, onResult, observer)
}
