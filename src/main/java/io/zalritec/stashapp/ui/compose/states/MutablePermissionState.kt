/*
 * Holds Compose state for the notification permission: whether it is granted, whether a rationale
 * should be shown and whether a request is pending, each read once at construction.
 * refreshPermissionStatus reads the grant and rationale again only while the grant is still false.
 * The requested flag, launcher and resultFlow are internal for other code in the module; nothing
 * here writes them.
 */
package io.zalritec.stashapp.ui.compose.states

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import io.zalritec.stashapp.utils.extension.isRationaleNeeded
import kotlinx.coroutines.flow.MutableStateFlow

class MutablePermissionState(
    private val context: Context,
    private val activity: Activity,
) : PermissionState {
    internal var requested = false
    internal var launcher: ActivityResultLauncher<String>? = null

    /**
     * Starts as null, a third value besides true and false.
     */
    internal val resultFlow = MutableStateFlow<Boolean?>(null)

    override val notificationsGranted = mutableStateOf(
        ContextCompat.checkSelfPermission(
            context,
            "android.permission.POST_NOTIFICATIONS"
        ) == PackageManager.PERMISSION_GRANTED
    )

    override val shouldShowRationale: MutableState<Boolean> =
        mutableStateOf(activity.isRationaleNeeded())

    override val requestPending = mutableStateOf(false)

    /**
     * Reads the permission again while it is not granted, e.g. after the user returned from the
     * system settings.
     */
    fun refreshPermissionStatus() {
        // Once granted, the value is kept without asking the system again.
        if (!notificationsGranted.value) {
            notificationsGranted.value = ContextCompat.checkSelfPermission(
                context,
                "android.permission.POST_NOTIFICATIONS"
            ) == PackageManager.PERMISSION_GRANTED
            shouldShowRationale.value = activity.isRationaleNeeded()
        }
    }
}
