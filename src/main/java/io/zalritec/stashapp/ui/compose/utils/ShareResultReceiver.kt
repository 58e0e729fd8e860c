/*
 * Handles a broadcast carrying the component the user chose and passes that component's package
 * name, plus the full extras, to a callback.
 */
package io.zalritec.stashapp.ui.compose.utils

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

class ShareResultReceiver(
    private val onResult: (pkgName: String?, extra: Bundle?) -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val cn = intent.extras?.run {
            // API 33 and up use the typed getParcelable; older versions use the deprecated untyped
            // call with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
            }
        }
        // pkgName is null when the extras or the chosen component are absent.
        onResult(cn?.packageName, intent.extras)
    }
}
