/*
 * Cleanup for the permission effect: it detaches the launcher and, if a request had been made,
 * clears the stored result and leaves requested false.
 */
package io.zalritec.stashapp.ui.compose.states

import androidx.compose.runtime.DisposableEffectResult

internal class PermissionStateDisposable(
    private val permissionState: MutablePermissionState
) : DisposableEffectResult {
    override fun dispose() {
        permissionState.launcher = null
        if (permissionState.requested) {
            // Reset to null so a later reader sees no answer instead of the previous result.
            permissionState.resultFlow.value = null
            permissionState.launcher?.launch(
                "android.permission.POST_NOTIFICATIONS",
                null
            ) ?: run {
                permissionState.requested = true
            }
            permissionState.requested = false
        }
    }
}
