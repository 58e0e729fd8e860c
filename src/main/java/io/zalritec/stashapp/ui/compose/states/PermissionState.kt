package io.zalritec.stashapp.ui.compose.states

import androidx.compose.runtime.MutableState

/**
 * The notification permission as Compose state: granted, whether to show a rationale, and whether
 * a request is pending.
 */
interface PermissionState {
    val notificationsGranted: MutableState<Boolean>
    val shouldShowRationale: MutableState<Boolean>
    val requestPending: MutableState<Boolean>
}
